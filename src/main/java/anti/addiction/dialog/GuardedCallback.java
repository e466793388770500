/*
 * Cancel listener that runs the given action only while the one-element flag is false; afterwards,
 * even if the action throws, it removes dialog flag 2 from AntiAddictionMgr unless the helper
 * marks a dialog shown.
 */
package anti.addiction.dialog;

import com.tt.miniapp.game.health.AntiAddictionMgr;

// 关闭时执行（标记未置位时才执行）
public class GuardedCallback implements AntiAddictionFragment.CancelListener {
    public final boolean[] runUnlessCancelled;
    public final Runnable action;

    @Override
    public void onCancel() {
        if (runUnlessCancelled[0]) return;
        try {
            if (action != null) action.run();
        } finally {
            if (!AntiAddictionDialogHelper.dialogShown) {
                AntiAddictionMgr.inst().removeDialogFlag((byte) 2);
            }
        }
    }

    public GuardedCallback(boolean[] cancelFlag, Runnable action) {
        this.runUnlessCancelled = cancelFlag;
        this.action = action;
    }
}
