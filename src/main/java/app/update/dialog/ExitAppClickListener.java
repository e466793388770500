/*
 * Handles the cancel button of a forced update dialog. It dismisses the dialog and calls the
 * routed update service's checkUpdate for the same activity. It then finishes that activity if it
 * is a StatTrackingActivity, and otherwise navigates to the home page with activityFinish set to
 * true.
 */
package app.update.dialog;

import android.app.Activity;
import android.view.View;

import app.activity.StatTrackingActivity;

import app.tracking.ClickTracker;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;

public class ExitAppClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public ExitAppClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        this.dialog.dismiss();
        ((IUpdateService) ARouter.getInstance().build("/upgrade/IUpgradeService").navigation()).checkUpdate(dialog.activity);
        Activity activity = this.dialog.activity;
        if ((activity instanceof StatTrackingActivity)) {
            activity.finish();
        } else {
            Postcard postcard = ARouter.getInstance().build("/home_page/HomeActivity");
            postcard.getExtras().putBoolean("activityFinish", true);
            postcard.navigation();
        }
    }
}
