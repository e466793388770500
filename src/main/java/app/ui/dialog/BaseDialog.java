/*
 * A Dialog base class that keeps its host Activity in a public field and uses the base_dialog
 * style unless a theme is given.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.ui.Styles;

public class BaseDialog extends Dialog {
    public Activity activity;

    public BaseDialog(Context context) {
        super(context, Styles.base_dialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }
}
