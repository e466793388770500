/*
 * Full-screen success dialog offering receive, which only dismisses, and double, which asks for
 * another rewarded video for 4 more strength; back presses and outside touches cannot cancel it.
 */
package app.level.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import app.ui.dialog.BaseDialog;

public class StrengthSuccessDialog extends BaseDialog {

    public StrengthSuccessDialog(Context context) {
        super(context, app.res2.StyleIds.done_dialog);
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT for both sizes and gravity 17 is Gravity.CENTER; the zeroed
                // decor padding lets content reach the window edges.
                attributes.height = -1;
                attributes.width = -1;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
        setContentView(app.res2.LayoutIds.strength_success_dialog);
        findViewById(app.res2.ViewIds.receive_img).setOnClickListener(new SuccessReceiveClick(this));
        findViewById(app.res2.ViewIds.double_img).setOnClickListener(new SuccessDoubleClick(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
