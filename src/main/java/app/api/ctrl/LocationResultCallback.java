/*
 * Adapts a location lookup to GetCloudStorageByLocationApi, keeping the API name and callback id
 * so that a found location is answered through the handler's respond.
 */
package app.api.ctrl;

import app.bridge.LocationCallback;

import com.tt.miniapp.maplocate.TMALocation;

public class LocationResultCallback implements LocationCallback {

	public final GetCloudStorageByLocationApi handler;
	public final String apiName;
	public final String callbackId;

	public LocationResultCallback(GetCloudStorageByLocationApi handler, String apiName, String callbackId) {
		this.handler = handler;
		this.apiName = apiName;
		this.callbackId = callbackId;
	}

	@Override
	public void onError(String reason) {
		// Errors pass the reason in the first slot, with null and 0 after it, instead of the
		// stored name and id.
		handler.respond(reason, null, 0);
	}

	@Override
	public void onLocation(TMALocation location) {
		handler.respond(apiName, callbackId, location);
	}
}
