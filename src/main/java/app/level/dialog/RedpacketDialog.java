/*
 * Red packet dialog whose open and close buttons use separate listener classes; the open button
 * pulses in scale without end, and the dialog ignores back presses and outside touches.
 */
package app.level.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;

import app.animation.AnimatorBuilder;
import app.ui.dialog.BaseDialog;

public class RedpacketDialog extends BaseDialog {

    public RedpacketDialog(Context context) {
        super(context, app.res2.StyleIds.done_dialog);
        setContentView(app.res2.LayoutIds.redbag_dialog);
        findViewById(app.res2.ViewIds.open_btn).setOnClickListener(new RedpacketOpenClick(this));
        findViewById(app.res2.ViewIds.close_btn).setOnClickListener(new RedpacketCloseClick(this));
        AnimatorBuilder animatorBuilderInstance = AnimatorBuilder.getInstance();
        // Each animator is followed by duration 1000 and repeatCount -1, meaning infinite; ScaleX
        // and ScaleY both go 1.0 to 0.7 and back to 1.0.
        animatorBuilderInstance.play(ObjectAnimator.ofFloat(findViewById(app.res2.ViewIds.open_btn), "ScaleX", 1.0f, 0.7f, 1.0f));
        animatorBuilderInstance.duration = 1000;
        animatorBuilderInstance.repeatCount = -1;
        animatorBuilderInstance.with(ObjectAnimator.ofFloat(findViewById(app.res2.ViewIds.open_btn), "ScaleY", 1.0f, 0.7f, 1.0f));
        animatorBuilderInstance.duration = 1000;
        animatorBuilderInstance.repeatCount = -1;
        animatorBuilderInstance.start();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    // Gives the click listeners access to the activity the dialog belongs to
    public static Activity activityOf(RedpacketDialog dialog) {
        return dialog.activity;
    }
}
