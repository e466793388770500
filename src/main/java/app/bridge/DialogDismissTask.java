/*
 * Runnable that dismisses the dialog it was given when it runs.
 */
package app.bridge;

import android.app.Dialog;

public class DialogDismissTask implements Runnable {
    public final Dialog dialog;

    public DialogDismissTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
