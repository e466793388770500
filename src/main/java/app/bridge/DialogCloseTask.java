/*
 * Runnable that, when run, asks the AntiAddictionMgr singleton to close the verified dialog whose
 * id was captured at construction.
 */
package app.bridge;

import com.tt.miniapp.game.health.AntiAddictionMgr;

public final class DialogCloseTask implements Runnable {

    public final long dialogId;

    public DialogCloseTask(long dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public void run() {
        AntiAddictionMgr.inst().closeVerifiedDialog(dialogId);
    }
}
