/*
 * OK button handler for NewUserResultDialog. It records the click, dismisses the dialog, then
 * calls ReportUtil.openChengyuPage(true), the same call NewUserCloseClickListener makes.
 */
package app.home.dialog;

import app.tracking.ClickTracker;
import android.view.View;

import ad.report.util.ReportUtil;

public class ResultOkClickListener implements View.OnClickListener {

    public final NewUserResultDialog dialog;

    public ResultOkClickListener(NewUserResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        dialog.dismiss();
        ReportUtil.openChengyuPage(true);
    }
}
