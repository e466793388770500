package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "sendUmengEventV1", which this host does not offer.
 */
public class SendUmengEventV1Api extends UnsupportedFeatureApi {

    public SendUmengEventV1Api(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "sendUmengEventV1";
    }
}
