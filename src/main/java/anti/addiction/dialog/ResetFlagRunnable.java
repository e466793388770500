/*
 * Clears the helper's pendingReset flag, which LoginCallback raises after a successful login.
 */
package anti.addiction.dialog;

public class ResetFlagRunnable implements Runnable {
    public final AntiAddictionDialogHelper helper;

    @Override
    public void run() { helper.pendingReset = false; }

    public ResetFlagRunnable(AntiAddictionDialogHelper helper) {
        this.helper = helper;
    }
}
