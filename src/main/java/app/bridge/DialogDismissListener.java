/*
 * Click handler that records the click, dismisses the TipDialog and then notifies the dialog's
 * listener, if one is set.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;

public class DialogDismissListener implements View.OnClickListener {
    public final TipDialog dialog;

    public DialogDismissListener(TipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        dialog.dismiss();
        // The listener is cast to DismissHandler, so any listener set on this dialog must be one.
        TipDialog.Listener listener = dialog.listener;
        if (listener != null) {
            ((DismissHandler) listener).onDismiss();
        }
    }
}
