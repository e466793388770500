package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "startFacialRecognitionVerify", which this host does not offer.
 */
public class StartFacialRecognitionVerifyApi extends UnsupportedFeatureApi {

    public StartFacialRecognitionVerifyApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "startFacialRecognitionVerify";
    }
}
