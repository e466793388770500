package app.mini.api.ctrl;

import app.api.ctrl.ShareHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs when the share image has not loaded in time: the parked share goes on without waiting.
 */
public class ShareTimeoutRunnable implements Runnable {
    public final ShareHandler handler;

    public ShareTimeoutRunnable(ShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        Runnable task = handler.pendingTask;
        if (task == null) {
            return;
        }
        handler.pendingTask = null;
        handler.shareTimedOut = new AtomicBoolean(true);
        task.run();
    }
}
