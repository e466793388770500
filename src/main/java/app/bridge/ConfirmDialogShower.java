/*
 * Declares how a confirm dialog with optional cancel button, custom texts and colors is shown,
 * with the choice passed to a listener.
 */
package app.bridge;

import android.app.Activity;

public interface ConfirmDialogShower extends Marker {
    void showDialog(Activity activity, String tag, String title, String message, boolean showCancel, String cancelText, String cancelColor, String confirmText, String confirmColor, DialogActionListener listener);
}
