/*
 * Transparent waiting dialog with a round progress bar that uses the fish drawable and white
 * color. The bar is animated to 100 over 2.5 seconds as soon as the dialog is constructed.
 */
package app.home.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import app.home.ColorIds;
import app.home.callback.DrawableRes;
import app.home.callback.LayoutIds;
import app.home.StyleIds;
import app.home.ViewIds;
import app.ui.dialog.BaseDialog;

import com.qihoo360.widget.bar.RoundProgressBar;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, StyleIds.TransparentBackgroundDialog);
        setContentView(LayoutIds.home_jump_waiting_dlg);
        RoundProgressBar progress = findViewById(ViewIds.fish_progress_bar);
        progress.setProgressDrawable(ContextCompat.getDrawable(context, DrawableRes.common_progress_fish));
        // colorResId is stored on the bar and the same color is also set on its paint directly, so
        // drawing uses it.
        int colorRes = progress.colorResId = ColorIds.white;
        progress.paint.setColor(ContextCompat.getColor(context, colorRes));
        // ObjectAnimator drives the bar's "progress" property through its setter, and it starts
        // here in the constructor rather than on show.
        ObjectAnimator.ofInt(progress, "progress", 100).setDuration(2500).start();
    }
}
