/*
 * Opens the host login prompt for the activity, using the helper's loginParams as they are when
 * run() executes rather than when the task is built.
 */
package anti.addiction.dialog;

import android.support.v4.app.FragmentActivity;

import app.host.event.settings.FeedbackSettings;

public class LoginPromptRunnable implements Runnable {
    public final AntiAddictionDialogHelper helper;
    public final FragmentActivity activity;

    @Override
    public void run() {
        FeedbackSettings.showLogin(activity, helper.loginParams, null, false, null);
    }

    public LoginPromptRunnable(AntiAddictionDialogHelper helper, FragmentActivity activity) {
        this.helper = helper;
        this.activity = activity;
    }
}
