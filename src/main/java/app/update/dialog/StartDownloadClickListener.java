/*
 * Handles the update button: it records the click, opens a DownloadDialog for the update url when
 * that url is not blank, and dismisses the update dialog in either case.
 */
package app.update.dialog;

import android.view.View;

import ad.report.util.ReportUtil;

import app.tracking.ClickTracker;

public class StartDownloadClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public StartDownloadClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        if (!ReportUtil.isBlankOrNull(dialog.updateInfo.getUrl())) {
            new DownloadDialog(dialog.activity, dialog.updateInfo.getUrl()).show();
        }
        dialog.dismiss();
    }
}
