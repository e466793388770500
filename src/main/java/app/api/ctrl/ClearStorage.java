/*
 * Handles clearStorage by calling StorageCleaner.clearAll and answering the caller with success or
 * a failure message. When the MiniAppSession singleton is enabled, it also passes the outcome to
 * that singleton's listener with code 0.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.host.session.MiniAppSession;
import app.host.storage.StorageCleaner;
import app.api.BaseApiHandler;

import org.json.JSONException;

public class ClearStorage extends BaseApiHandler {

	@Override
	public String getApiName() {
		return "clearStorage";
	}

	public ClearStorage(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	@Override
	public void act() {
		boolean cleared = StorageCleaner.clearAll();
		if (cleared) {
			callbackOk(null, null);
		} else {
			callbackFail("clear storage fail", null, 0);
		}
		// The listener receives the cleared flag whether clearing succeeded or failed.
		if (MiniAppSession.getInstance().enabled) {
			try {
				// the call below does not declare JSONException; this keeps the catch clause legal
				if (false) {
					throw (JSONException) null;
				}
				MiniAppSession.getInstance().listener.onResult(0, cleared);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
