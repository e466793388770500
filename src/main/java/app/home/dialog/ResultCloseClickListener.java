/*
 * Close button handler for NewUserResultDialog that records the click and dismisses the dialog,
 * with no analytics event or page opening.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

public class ResultCloseClickListener implements View.OnClickListener {

    public final NewUserResultDialog dialog;

    public ResultCloseClickListener(NewUserResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        dialog.dismiss();
    }
}
