package app.mini.api.ctrl;

import app.api.ctrl.ShareHandler;
import app.mini.host.share.ShareDialogCallback;

/**
 * The share panel callback handed to the host: it ties the panel to the share handler that opened it.
 */
public class ShareDialogCallbackImpl implements ShareDialogCallback {
    public final ShareHandler shareHandler;

    public ShareDialogCallbackImpl(ShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }
}
