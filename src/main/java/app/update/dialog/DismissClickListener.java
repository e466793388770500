/*
 * Click handler for the cancel button of a non-forced update dialog: it records the click, then
 * closes the dialog and does nothing more.
 */
package app.update.dialog;

import android.view.View;

import app.tracking.ClickTracker;

public class DismissClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public DismissClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        dialog.dismiss();
    }
}
