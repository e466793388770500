// Stand-in for the mini-app runtime's dialog host: the confirm dialog it shows. The default one is a plain
// AlertDialog that answers its listener with 1 (confirm) or 0 (cancel). Called members only.
package app.microapp.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import app.bridge.ConfirmDialogShower;
import app.bridge.DialogActionListener;

public class DialogShower {
    public static ConfirmDialogShower confirmDialogShower = new ConfirmDialogShower() {
        @Override
        public void showDialog(Activity activity, String tag, String title, String message, boolean showCancel, String cancelText, String cancelColor, String confirmText, String confirmColor, DialogActionListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                    .setPositiveButton(confirmText, (d, w) -> listener.onResult(1));
            if (showCancel) {
                builder.setNegativeButton(cancelText, (d, w) -> listener.onResult(0));
            }
            builder.show();
        }
    };
}
