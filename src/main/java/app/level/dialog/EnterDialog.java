/*
 * Level entry dialog built from a LevelClearRequirement: it shows the level number, the star limit
 * and three limit strings, starts a looping two-frame light animation, and loads an ad into its ad
 * area through EnterAdListener. The start button spends one strength point and dismisses, or, when
 * strength is zero, opens the home service's dialog instead. The dialog cannot be cancelled by
 * back presses or outside touches, so the start button is the only exit wired up here.
 */
package app.level.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.listener.AdSdk;
import app.stat.Analytics;
import app.strength.StrengthManager;
import app.ui.dialog.BaseDialog;

import com.qihoo360.crazyidiom.common.interfaces.IHomeService;
import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;

import java.util.Locale;

public class EnterDialog extends BaseDialog {

    public final LevelClearRequirement levelRequirement;

    public EnterDialog(Context context, LevelClearRequirement levelRequirement) {
        super(context);
        this.levelRequirement = levelRequirement;
        setContentView(app.res2.LayoutIds.enter_dialog);
        ((ImageButton) findViewById(app.res2.ViewIds.start_btn)).setOnClickListener(view1 -> {
            // At zero strength the dialog stays open and control passes to the home service;
            // otherwise one point is deducted and an event logged before dismissing.
            if (StrengthManager.getInstance().currentStrength == 0) {
                ((IHomeService) app.util2.CommonUtils.resolveService("/home_page/HomeServiceImpl")).createHomeDialog(EnterDialog.this.activity);
            } else {
                StrengthManager.getInstance().changeStrength(-1, true);
                Analytics.trackAction("close", "screen_ reply");
                dismiss();
            }
        });
        ((TextView) findViewById(app.res2.ViewIds.level_tv)).setText(String.format("第%d关", levelRequirement.getLevel()));
        ((TextView) findViewById(app.res2.ViewIds.level_limit_star_count)).setText(String.format(Locale.getDefault(), "x%d", levelRequirement.getStarLimit()));
        // Horizontal gradient that is 0, fully transparent, at both ends with the same colour in
        // the two middle stops.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0, -1305978753, -1305978753, 0});
        findViewById(app.res2.ViewIds.level_limit_bg).setBackground(gradientDrawable);
        ((TextView) findViewById(app.res2.ViewIds.level_limit_1)).setText(levelRequirement.getLimitString(0));
        ((TextView) findViewById(app.res2.ViewIds.level_limit_2)).setText(levelRequirement.getLimitString(1));
        ((TextView) findViewById(app.res2.ViewIds.level_limit_3)).setText(levelRequirement.getLimitString(2));
        ImageView imageView = (ImageView) findViewById(app.res2.ViewIds.ad_light);
        app.animation.FrameAnimator frameAnimatorInstance = app.animation.FrameAnimator.getInstance();
        // Two light frames at 500 each, looping because oneShot is false, drawn on the ad_light
        // view.
        frameAnimatorInstance.addFrames(new int[]{app.res2.DrawableIds.enter_ad_light1, app.res2.DrawableIds.enter_ad_light2}, 500);
        frameAnimatorInstance.oneShot = false;
        frameAnimatorInstance.targetView = imageView;
        frameAnimatorInstance.play();
        AdSdk.getInstance().loadAd(this.activity, "enter_game", new EnterAdListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
