/*
 * Close button handler for NewUserDialog. It records the click and a gift_close event, calls
 * ReportUtil.openChengyuPage(true), then dismisses the dialog with no reward.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.stat.Analytics;

import ad.report.util.ReportUtil;

public class NewUserCloseClickListener implements View.OnClickListener {

    public final NewUserDialog dialog;

    public NewUserCloseClickListener(NewUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackActionType("gift_close", "gift");
        ReportUtil.openChengyuPage(true);
        dialog.dismiss();
    }
}
