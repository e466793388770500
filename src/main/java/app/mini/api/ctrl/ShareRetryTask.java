package app.mini.api.ctrl;

import app.api.ctrl.ShareHandler;

/**
 * Posted when the same channel is picked again while a share is still running: the share is sent
 * again.
 */
public class ShareRetryTask implements Runnable {
    public final ShareDialogCallbackImpl callback;

    public ShareRetryTask(ShareDialogCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ShareHandler.shareWhenReady(callback.shareHandler);
    }
}
