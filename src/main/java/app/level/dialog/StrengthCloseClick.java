/*
 * Close handler for the strength box: records the click, dismisses the dialog and logs a close
 * event, without granting any strength.
 */
package app.level.dialog;

import android.view.View;

import app.stat.Analytics;

public class StrengthCloseClick implements View.OnClickListener {

    public final StrengthBoxDialog strengthDialog;

    public StrengthCloseClick(StrengthBoxDialog strengthBoxDialog) {
        this.strengthDialog = strengthBoxDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        this.strengthDialog.dismiss();
        Analytics.trackAction("close", "vita_4");
    }
}
