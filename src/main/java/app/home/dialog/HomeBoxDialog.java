/*
 * Full-screen box dialog on the home screen that cannot be cancelled; its OK and close buttons are
 * wired to HomeBoxOkClickListener and HomeBoxCloseClickListener. The static getActivity accessor
 * lets the OK listener's ad callback reach the dialog's activity field.
 */
package app.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.home.callback.LayoutIds;
import app.home.ViewIds;
import app.ui.dialog.BaseDialog;

public class HomeBoxDialog extends BaseDialog {
    public HomeBoxDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // Removing the decor padding and setting MATCH_PARENT on both axes makes the window
            // cover the whole screen.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            if (wl != null) {
                wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.gravity = Gravity.CENTER;
                window.setAttributes(wl);
            }
        }
        setContentView(LayoutIds.home_box_dialog);
        findViewById(ViewIds.btn_ok).setOnClickListener(new HomeBoxOkClickListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new HomeBoxCloseClickListener(this));
        // With both flags off, the dialog closes only through its two buttons, not by back press
        // or an outside touch.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static Activity getActivity(HomeBoxDialog dialog) {
        return dialog.activity;
    }
}
