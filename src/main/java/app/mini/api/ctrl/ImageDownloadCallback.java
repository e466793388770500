package app.mini.api.ctrl;

import app.api.ctrl.ShareHandler;

/**
 * The share parked while the share image is still loading; it runs when the image is ready.
 */
public class ImageDownloadCallback implements Runnable {
    public final ShareDialogCallbackImpl callback;

    public ImageDownloadCallback(ShareDialogCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ShareHandler.shareWhenReady(callback.shareHandler);
    }
}
