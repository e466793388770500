/*
 * Receive handler: records the click and dismisses; the 4 strength were already added before this
 * dialog opened, so nothing more is granted.
 */
package app.level.dialog;

import android.view.View;

public class SuccessReceiveClick implements View.OnClickListener {

    public final StrengthSuccessDialog successDialog;

    public SuccessReceiveClick(StrengthSuccessDialog successDialog) {
        this.successDialog = successDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        this.successDialog.dismiss();
    }
}
