// Stand-in for the mini-app runtime's host UI dependency (HostBridge.impl): a modal dialog. Called members only.
package app.core.service.host;

import android.app.Activity;
import android.app.AlertDialog;

import app.core.callback.ResultCallback;

public class HostBridge {
    public static HostBridge impl = new HostBridge();

    /** A plain AlertDialog; the callback hears 1 for confirm, 0 for cancel. */
    public void showModal(Activity activity, String title, String titleColor, String content, boolean showCancel,
                          String cancelText, String cancelColor, String confirmText, String confirmColor,
                          final ResultCallback<Integer> callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(content)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onResult(1);
                    }
                });
        if (showCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (callback != null) {
                    callback.onResult(0);
                }
            });
        }
        builder.show();
    }
}
