package app.api.ctrl;

import app.bridge.ErrorCallback;

/**
 * API "shareMessageDirectly": shares straight to a channel without the host panel first.
 */
public class ShareMessageDirectlyHandler extends ShareHandler {

    public ShareMessageDirectlyHandler(String args, int callbackId, ErrorCallback errorCallback) {
        super(args, callbackId, errorCallback);
    }

    @Override
    public String getApiName() {
        return "shareMessageDirectly";
    }

    /** The host takes no channel itself, so the share goes through the panel. */
    public boolean isHostShare() {
        return false;
    }

    public void shareArticle() {
        shareWhenReady(this);
    }
}
