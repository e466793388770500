package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "getCloudStorageByLocation", which this host does not offer.
 */
public class GetCloudStorageByLocationApi extends UnsupportedFeatureApi {

    public GetCloudStorageByLocationApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "getCloudStorageByLocation";
    }
}
