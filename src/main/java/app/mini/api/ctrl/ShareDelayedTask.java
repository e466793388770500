package app.mini.api.ctrl;

/**
 * Posted a second after a panel click: the click no longer counts as a fresh one.
 */
public class ShareDelayedTask implements Runnable {
    public final ShareDialogCallbackImpl callback;

    public ShareDelayedTask(ShareDialogCallbackImpl callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.shareHandler.clicked = false;
    }
}
