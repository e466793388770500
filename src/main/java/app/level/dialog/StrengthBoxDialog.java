/*
 * Strength box dialog with open and close image handlers; the close image is made visible by
 * CloseImageTask posted 500 ms later on the main handler, and back presses or outside taps do not
 * dismiss it.
 */
package app.level.dialog;

import android.app.Activity;
import android.content.Context;

import app.ui.dialog.BaseDialog;

import app.device.MainHandler;

public class StrengthBoxDialog extends BaseDialog {

    public StrengthBoxDialog(Context context) {
        super(context, app.res2.StyleIds.done_dialog);
        setContentView(app.res2.LayoutIds.strength_box_dialog);
        findViewById(app.res2.ViewIds.open_img).setOnClickListener(new StrengthOpenClick(this));
        findViewById(app.res2.ViewIds.close_img).setOnClickListener(new StrengthCloseClick(this));
        CloseImageTask closeImageTask = new CloseImageTask(this);
        MainHandler.handler.postDelayed(closeImageTask, 500L);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // Gives the click listeners access to the activity the dialog belongs to
    public static Activity activityOf(StrengthBoxDialog dialog) {
        return dialog.activity;
    }
}
