package app.schema;

import android.content.DialogInterface;

/**
 * Closes the activity once the blocking validation notice (result 3) is dismissed.
 */
public final class ToastDismissListener implements DialogInterface.OnDismissListener {
    public final SchemaValidationCallback callback;

    public ToastDismissListener(SchemaValidationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        callback.activity.finish();
    }
}
