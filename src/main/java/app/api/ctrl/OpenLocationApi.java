package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "openLocation", which this host does not offer.
 */
public class OpenLocationApi extends UnsupportedFeatureApi {

    public OpenLocationApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "openLocation";
    }
}
