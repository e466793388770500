package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "chooseLocation", which this host does not offer.
 */
public class ChooseLocationApi extends UnsupportedFeatureApi {

    public ChooseLocationApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "chooseLocation";
    }
}
