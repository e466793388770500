package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;

/**
 * Base of the APIs this host does not offer (maps, location pickers, cloud storage, face
 * verification): each answers "feature is not supported in app".
 */
public abstract class UnsupportedFeatureApi extends BaseApiHandler {

    public UnsupportedFeatureApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        callbackFail("feature is not supported in app", null, 0);
    }
}
