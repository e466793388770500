/*
 * Task form of AntiAddictionDialogHelper.clearState(), so the reset can be posted or delayed.
 */
package anti.addiction.dialog;

public class ResetHelperRunnable implements Runnable {
    @Override
    public void run() { AntiAddictionDialogHelper.clearState(); }
}
