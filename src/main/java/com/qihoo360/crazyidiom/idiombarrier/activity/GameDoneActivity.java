/*
 * Shows the end-of-level result screen and starts the next attempt from it. The level result comes
 * from the launching intent or from saved state, and onCreate must set `levelRequirement` before
 * `setupViews` runs. `setupViews` builds the pass/fail panel, the coin reward, three requirement
 * rows with stars, the ad slot, the strength display and a sound, and `onNewIntent` runs it again
 * for a new result. `onClick` handles the home, next-level and strength buttons, where a
 * next-level tap plays a flash animation before the level opens. `comboLevel`, `restored` and
 * `strengthView` are shared between these methods, and EventBus strength events update
 * `strengthView` between registration in `setupViews` and `onDestroy`.
 */
package com.qihoo360.crazyidiom.idiombarrier.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.animation.AnimatorBuilder;
import app.animation.FrameAnimator;
import app.idiom.base.level.R;
import app.game.listener.ViewRemoveAnimListener;
import app.level.dialog.RedpacketDialog;
import app.level.dialog.StrengthBoxDialog;
import app.shard.event.StrengthChangedEvent;
import app.shard.dialog.ShardDialogBase;
import app.sound.SoundEffectPlayer;
import app.strength.CoinManagerHolder;
import app.strength.StrengthManager;
import app.stat.Analytics;
import app.activity.StatTrackingActivity;
import ad.report.util.ReportUtil;
import app.util2.CommonUtils;
import app.tracking.ClickTracker;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IHomeService;
import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;
import com.qihoo360.widget.view.StrengthView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关卡结束页面
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/idiom_barrier/GameDoneActivity")
public class GameDoneActivity extends StatTrackingActivity implements View.OnClickListener {

    /**
     * Parcelable "PASS_DATA" result; setupViews and openLevel dereference it, so onCreate finishes
     * the screen instead of building it when this is null.
     */
    public LevelClearRequirement levelRequirement;

    /**
     * Assigned in setupViews right after EventBus registration; MAIN_ORDERED delivery is queued on
     * the main thread, so a strength event cannot reach it before this assignment.
     */
    public StrengthView strengthView;
    /**
     * Forwarded to the next GameActivity; setupViews resets it on failure and advances it on a
     * qualifying pass.
     */
    public int comboLevel;
    /** Rebuilt from saved state: this result's coins were added when it was first shown. */
    public boolean restored;

    /**
     * Static entry point that only delegates to openLevel on the given screen.
     */
    public static void launchLevel(final GameDoneActivity activity, int level) {
        activity.openLevel(level);
    }

    /**
     * Opens GameActivity for `level` with the current comboLevel and no transition, finishes this
     * screen, then logs the close event for the shown outcome.
     */
    public final void openLevel(int level) {
        Postcard postcard = ARouter.getInstance().build("/idiom_barrier/GameActivity");
        postcard.withInt("LEVEL", level);
        postcard.withInt("COMBO_LEVEL", comboLevel);
        postcard.withTransition(0, 0);
        postcard.navigation(this);
        finish();

        if (levelRequirement.isPassed()) {
            Analytics.trackAction("close", "screen_success");
        } else {
            Analytics.trackAction("close", "screen_ fail");
        }
    }

    /**
     * Holds weak references so a late ad result does not keep the screen's views alive after it is
     * destroyed.
     */
    public static class AdCallback extends ShardDialogBase {

        public final WeakReference<View> adView;
        public final WeakReference<ViewGroup> adContainer;

        public AdCallback(View adView, ViewGroup adContainer) {
            this.adView = new WeakReference<>(adView);
            this.adContainer = new WeakReference<>(adContainer);
        }

        @Override
        public void onAdLoaded(AdInfo info, List<View> list) {
            super.onAdLoaded(info, list);
            View view = adView.get();
            if (view != null) {
                ViewGroup adContainer = this.adContainer.get();
                // Only the first returned ad view is shown; a null or empty list leaves the frame
                // hidden.
                if (adContainer != null && list != null && list.size() != 0) {
                    view.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    adContainer.addView(list.get(0));
                }
            }
        }
    }

    public final void setupViews() {
        findViewById(R.id.home_btn).setOnClickListener(this);

        final boolean success = levelRequirement.isPassed();

        if (success) {
            // The level number is copied into a second map before logging.
            HashMap<String, String> params = new HashMap();
            params.put("screen_success_N", levelRequirement.getLevel() + "");

            HashMap<String, String> postParams = new HashMap();
            postParams.putAll(params);

            Analytics.trackEvent("", postParams);
            Analytics.trackAction("show", "screen_success");
        } else {
            Analytics.trackAction("show", "screen_ fail");
        }
        final int nextBtnRes = success ? R.drawable.next_bg : R.drawable.restart;
        int level = levelRequirement.getLevel();
        // The button tag holds the level to open: passing level 7 stores 8, failing level 7 stores
        // 7 so the same level restarts.
        int nextLevel = success ? (level + 1) : level;
        ImageView nextButton = findViewById(R.id.next_btn);
        nextButton.setTag(nextLevel);
        View moneyGroup = findViewById(R.id.money_group);
        TextView moneyTextTv = findViewById(R.id.money_tv);

        findViewById(R.id.level_limit_title).setBackgroundResource(success ? R.drawable.img_limit_passed : R.drawable.img_limit_fail);
        moneyGroup.setVisibility(success ? View.VISIBLE : View.GONE);
        // nextInt(10) gives 0..9, so the reward is 5 to 14 coins.
        int moneyNum = new Random().nextInt(10) + 5;
        moneyTextTv.setText(moneyNum + "");
        nextButton.setImageResource(nextBtnRes);
        // The coins go with the shown reward panel: a passed level, once per result.
        if (success && !restored) {
            CoinManagerHolder.getInstance().addCoins(moneyNum);
        }
        nextButton.setOnClickListener(this);


        ImageView adLight = findViewById(R.id.ad_light);

        // Shared animator alternating the two light frames every 500 ms and looping because
        // oneShot is false; onDestroy resets it.
        FrameAnimator lightAnim = FrameAnimator.getInstance();
        lightAnim.addFrames(new int[]{
                R.drawable.enter_ad_light1,
                R.drawable.enter_ad_light2,
        }, 500);
        lightAnim.oneShot = false;
        lightAnim.targetView = adLight;
        lightAnim.play();

        // Ad slot key for this screen; the callback fills R.id.ad_context and reveals R.id.ad_fl.
        AdSdk.getInstance().loadAd(this
                , "after_game_normal"
                , new GameDoneActivity.AdCallback(findViewById(R.id.ad_fl), (ViewGroup) findViewById(R.id.ad_context)
        ));

        findViewById(R.id.limit_panel).setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                , new int[]{0xFFFFF8E8, 0xFFF4E3C1}));

        // Exactly three requirement rows, so levelRequirement is queried for indexes 0, 1 and 2.
        ImageView[] checks = new ImageView[3];
        TextView[] texts = new TextView[3];
        View[] limits = new View[3];

        checks[0] = findViewById(R.id.limit_check_1);
        checks[1] = findViewById(R.id.limit_check_2);
        checks[2] = findViewById(R.id.limit_check_3);

        texts[0] = findViewById(R.id.limit_text_1);
        texts[1] = findViewById(R.id.limit_text_2);
        texts[2] = findViewById(R.id.limit_text_3);

        limits[0] = findViewById(R.id.limit_star_1);
        limits[1] = findViewById(R.id.limit_star_2);
        limits[2] = findViewById(R.id.limit_star_3);

        // Stars light by count, not by the check marks: with 2 stars, rows 0 and 1 get a light
        // star and row 2 a dark one.
        int starLevel = levelRequirement.getStarCount();
        for (int i = 0, size = checks.length; i < size; i++) {
            final boolean isFinish = levelRequirement.isLimitFinish(i);
            checks[i].setImageResource(isFinish ? R.drawable.success_check : R.drawable.fail_check);
            texts[i].setText(levelRequirement.getLimitString(i));
            limits[i].setBackgroundResource(starLevel > i ? R.drawable.img_limit_star_light : R.drawable.img_limit_star_dark);
        }

        // onNewIntent calls this method again
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        strengthView = findViewById(R.id.strength_view);
        refreshStrength();
        strengthView.setOnClickListener(this);

        int finishLevel = levelRequirement.getLevel();

        final int sound;

        // Example: comboLevel 10 and level 14 passed gives 14 - 10 = 4, so sound 9 plays and
        // comboLevel becomes 15. A failure at level 14 sets comboLevel to 14 with sound 1, and any
        // other pass plays sound 0.
        if (success && comboLevel > 0 && (finishLevel - comboLevel) == 4) {
            sound = 9;
            comboLevel = finishLevel + 1;
        } else if (!success) {
            comboLevel = finishLevel;
            sound = 1;
        } else {
            sound = 0;
        }

        SoundEffectPlayer.getInstance().play(sound, 0);
    }

    /**
     * Copies StrengthManager values into the view, turning milliseconds into whole seconds by
     * integer division, so 299999 ms shows as 299.
     */
    private void refreshStrength() {
        StrengthManager strengthManager = StrengthManager.getInstance();
        int remainingTime = strengthManager.getRemainingTime();
        int strength = strengthManager.currentStrength;
        int recoverInterval = (int) strengthManager.recoverInterval;

        strengthView.maxStrength = strengthManager.maxStrength;
        strengthView.recoverSeconds = recoverInterval / 1000;
        strengthView.remainingSeconds = remainingTime / 1000;
        strengthView.strength = strength;
        strengthView.strengthText.setText(String.valueOf(strength));
        strengthView.refresh();
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        final int viewId = v.getId();

        SoundEffectPlayer.getInstance().play(8, 0);
        if (viewId == R.id.home_btn) {
            ReportUtil.openChengyuPage(true);
            finish();

            Analytics.trackAction("click", "back_home");
        } else if (viewId == R.id.next_btn) {
            // With no strength left, no level opens; the home-service dialog is shown instead.
            if (StrengthManager.getInstance().currentStrength == 0) {
                ((IHomeService) CommonUtils.resolveService("/home_page/HomeServiceImpl")).createHomeDialog(this);

                Analytics.trackAction("show", "vita_2");
            } else {
                // The Integer tag was stored by setupViews.
                int level = (int) v.getTag();

                // A new view the size of R.id.flash is placed at that view's window position on
                // the decor view. It then moves toward the next button while fading from 1.0 to
                // 0.3 over 1000 ms.
                View flash = findViewById(R.id.flash);
                int[] location = new int[2];
                flash.getLocationInWindow(location);

                int[] buttonLocation = new int[2];
                v.getLocationInWindow(buttonLocation);

                View flashLight = new View(this);
                flashLight.setBackgroundResource(R.drawable.strength_flash1);

                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(flash.getWidth(), flash.getHeight());
                lp.leftMargin = location[0];
                lp.topMargin = location[1];

                Window window = getWindow();

                if (window != null) {
                    float ex = buttonLocation[0];
                    float ey = buttonLocation[1];
                    // Centres the flash over the button and ends it one button height above: a
                    // button at x=100, width 200, with a flash 50 wide gives ex = 175.
                    ex = ex + (v.getWidth() - flash.getWidth()) / 2.f;
                    ey = ey - v.getHeight();

                    ViewGroup decorView = (ViewGroup) window.getDecorView();
                    decorView.addView(flashLight, lp);
                    AnimatorBuilder animatorBuilder = AnimatorBuilder.getInstance();
                    animatorBuilder.play(ObjectAnimator.ofFloat(flashLight, "TranslationX", location[0], ex));
                    animatorBuilder.interpolator = new DecelerateInterpolator();
                    animatorBuilder.with(ObjectAnimator.ofFloat(flashLight, "TranslationY", location[1], ey));
                    animatorBuilder.interpolator = new DecelerateInterpolator();
                    animatorBuilder.with(ObjectAnimator.ofFloat(flashLight, "Alpha", 1.0f, 0.3f));
                    animatorBuilder.interpolator = new DecelerateInterpolator();
                    animatorBuilder.duration = 1000;
                    // The listener is handed this screen, the decor view, the flash view and the
                    // target level.
                    animatorBuilder.listenerProxy.listener = new ViewRemoveAnimListener(this, decorView, flashLight, level);

                    animatorBuilder.start();
                } else {
                    // Without a window there is nothing to animate on, so the level opens at once.
                    openLevel(level);
                }
                int currentStrength = StrengthManager.getInstance().currentStrength;
                // Only the display drops by one here; StrengthManager's value is not changed in
                // this method.
                strengthView.setStrength(currentStrength - 1);

                Analytics.trackAction("click", "nextlevel");

                // Stops a second tap from starting another animation and launch.
                findViewById(R.id.next_btn).setClickable(false);
            }
        } else if (viewId == R.id.strength_view) {
            Analytics.trackAction("show", "vita_2");
            IHomeService iHomeService = (IHomeService) ARouter.getInstance().build("/home_page/HomeServiceImpl").navigation();
            iHomeService.createHomeDialog(this);
        }
    }

    /**
     * A fresh start reads the intent and schedules dialogs; a restore reads the bundle and marks
     * `restored`, so setupViews does not add the coins again.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            levelRequirement = getIntent().getParcelableExtra("PASS_DATA");
            comboLevel = getIntent().getIntExtra("COMBO_LEVEL", 0);
            new Handler().postDelayed(() -> {

                // The dialogs are skipped if the screen started finishing during the 500 ms delay.
                if (!isFinishing()) {
                    StrengthManager strengthManager = StrengthManager.getInstance();

                    int strength = strengthManager.currentStrength;

                    // The strength box appears at strength 1 or below and the red packet only on a
                    // pass, yet the "redpacket" show event is logged on both outcomes.
                    if (strength <= 0x01) {
                        Analytics.trackAction("show", "vita_4");

                        StrengthBoxDialog strengthBoxDialog = new StrengthBoxDialog(this);
                        strengthBoxDialog.show();
                    }

                    if (levelRequirement.isPassed()) {
                        RedpacketDialog redpacketDialog = new RedpacketDialog(this);
                        redpacketDialog.show();
                    }

                    Analytics.trackAction("show", "redpacket");
                }
            }, 500);
        } else {
            levelRequirement = savedInstanceState.getParcelable("PASS_DATA");
            comboLevel = savedInstanceState.getInt("COMBO_LEVEL", 0);
            restored = true;
        }

        // Missing data opens the page and finishes without setting the layout, so setupViews never
        // runs.
        if (levelRequirement == null) {
            ReportUtil.openChengyuPage(true);
            finish();
        } else {
            setContentView(R.layout.dialog_game_done);

            setupViews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in setupViews.
        EventBus.getDefault().unregister(this);

        FrameAnimator.reset();
        AnimatorBuilder.getInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(StrengthChangedEvent event) {
        strengthView.setStrength(event.strength);
    }

    /**
     * Replaces the result and clears `restored` so the new pass earns its coins. comboLevel is not
     * reread from the intent and keeps the value the last setupViews left.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        this.levelRequirement = intent.getParcelableExtra("PASS_DATA");
        restored = false;
        setupViews();
    }

    /**
     * Saves both values read on the restore path, so a recreated screen rebuilds the same result.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("PASS_DATA", levelRequirement);
        outState.putInt("COMBO_LEVEL", comboLevel);
    }
}
