/*
 * Home screen showing the passed-level count, a pager of prize shard records and a row of buttons.
 * onCreate starts a lottery config fetch, inflates the views and fills levelData from stored
 * values and the shard service. It then seeds StrengthManager and shows either the new-user dialog
 * with an update check or a timed loading dialog. EventBus events later replace the level count or
 * the prize list, each resume requests a win popup message, and clicks route through ARouter
 * paths.
 */
package com.qihoo360.crazyidiom.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import app.activity.StatTrackingActivity;
import app.sound.SoundEffectPlayer;
import app.strength.StrengthManager;
import app.home.R;
import app.home.callback.HomeLotteryConfigCallback;
import app.home.callback.HomeAwardCallback;
import app.home.dialog.HomeBoxDialog;
import app.home.dialog.LoadingDialog;
import app.home.dialog.NewUserDialog;
import app.model.ItemGroup;
import app.home.prize.PrizePagerAdapter;
import app.stat.Analytics;
import app.net.NetworkClient;
import app.shard.model.ShardPrize;
import app.shard.event.ShardCountEvent;
import app.shard.event.RefreshEvent;
import com.alibaba.android.arouter.launcher.ARouter;
import app.tracking.ClickTracker;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;
import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;
import com.qihoo360.crazyidiom.homepage.bean.AwardBean;
import com.qihoo360.crazyidiom.homepage.view.GameLevelLayout;
import com.qihoo360.crazyidiom.homepage.view.PrizePageIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home_page/HomeActivity")
public class HomeActivity extends StatTrackingActivity implements View.OnClickListener {

    public GameLevelLayout levelLayout;
    public ViewPager prizeViewPager;
    public PrizePageIndicator pageIndicator;
    public PrizePagerAdapter prizeAdapter;
    public ItemGroup levelData;
    public ImageView lotteryDrawButton;
    public boolean lotteryDrawVisible = false;
    public String lotteryDrawUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the unregister in onDestroy. Both handlers use MAIN_ORDERED, so events
        // are queued to the main thread and run after onCreate returns.
        EventBus.getDefault().register(this);         //注册
        // The request goes out before the layout is inflated, with this activity handed to its
        // callback.
        NetworkClient.getInstance().fetch("https://api.idiomgame.example/Config/cyActConf", new HomeLotteryConfigCallback(this));
        setContentView(R.layout.home_activity);
        levelLayout = findViewById(R.id.level_layout);
        prizeViewPager = findViewById(R.id.vp_prize);
        pageIndicator = findViewById(R.id.ll_indicator);
        if (lotteryDrawButton == null) {
            lotteryDrawButton = findViewById(R.id.btn_lottery_draw);
        }
        // lotteryDrawVisible starts false, so unless that flag is already true the button is
        // hidden but keeps its layout space.
        lotteryDrawButton.setVisibility(lotteryDrawVisible ? View.VISIBLE : View.INVISIBLE);

        findViewById(R.id.btn_pet).setOnClickListener(this);
        findViewById(R.id.btn_box).setOnClickListener(this);
        findViewById(R.id.btn_setting).setOnClickListener(this);
        findViewById(R.id.btn_benefit_center).setOnClickListener(this);
        lotteryDrawButton.setOnClickListener(this);

        // 等级区域内容更新
        levelData = new ItemGroup();
        levelData.count = (int) ReportUtil.getSharedValue("PASSED_LEVEL", 0);
        // 奖品区域内容更新
        IPrizeShardService shardService = (IPrizeShardService) ARouter.getInstance().build("/prize_shard/PrizeShardService").navigation();
        List<ShardPrize> prizeList = shardService.getShardRecords();
        levelData.items = prizeList;

        // levelData must be filled first, because refreshPrizeView returns without building the
        // pager while it is null.
        levelLayout.setData(levelData.count);
        refreshPrizeView();

        StrengthManager strengthManager = StrengthManager.getInstance();   //体力
        // When nothing is stored, the defaults are a maximum of 15, current strength equal to that
        // maximum, and a 1200000 ms (20 minute) recover interval.
        strengthManager.maxStrength = (int) ReportUtil.getSharedValue("s_p_k_strength_max", 15);
        strengthManager.currentStrength = (int) ReportUtil.getSharedValue("s_p_k_strength_current", strengthManager.maxStrength);
        strengthManager.recoverInterval = (long) ReportUtil.getSharedValue("s_p_k_strength_interval", 1200000L);
        strengthManager.refresh();
        // Removing any pending 2222 message before posting leaves only one delayed tick queued on
        // the shared handler.
        strengthManager.handler.removeMessages(2222);
        strengthManager.handler.sendEmptyMessageDelayed(2222, 100L);

        // A stored 0 marks a new user, and writing 1 right away makes later launches take the else
        // branch.
        boolean isNewUser = (0 == (int) ReportUtil.getSharedValue("s_p_k_new_user", 0));
        if (isNewUser) {
            ReportUtil.putSharedData("s_p_k_new_user", 1);
            Analytics.trackActionType("show", "gift");
            new NewUserDialog(this).show();
            ((IUpdateService) ARouter.getInstance().build("/upgrade/IUpgradeService").navigation()).checkUpdate(this);
        } else {
            // Back and outside touches cannot cancel this dialog, so only the delayed task below
            // closes it.
            final LoadingDialog dialog = new LoadingDialog(this);       //加载
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            final Handler handler = new Handler();
            // After 2500 ms the dialog is dismissed if it is still showing and its Activity is
            // either alive or finishing. It stays up only when that Activity is not finishing but
            // already destroyed. openChengyuPage(false) runs in every case.
            handler.postDelayed(() -> {
                if (dialog.isShowing()) {
                    // The cast requires the dialog context to be a ContextWrapper, and its base
                    // context is the one tested for being an Activity.
                    Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        // isDestroyed needs API 17. Below that, only isFinishing is checked.
                        if (!activity.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !activity.isDestroyed())) {
                            dialog.dismiss();
                        } else if (activity.isFinishing()) {
                            dialog.dismiss();
                        }
                    }
                }
                ReportUtil.openChengyuPage(false);
            }, 2500L);
        }
        Analytics.trackActionType("show", "home_page");       //首页展现
        Analytics.trackActionType("show", "pet");
    }

    /**
     * The first call creates the adapter and attaches it. Later calls swap its prizes list and
     * notify it, so the pager keeps one adapter. The indicator is rebound on every call.
     */
    public void refreshPrizeView() {
        if (levelData == null) {
            return;
        }

        if (prizeAdapter == null) {
            prizeAdapter = new PrizePagerAdapter(levelData.items);

            prizeViewPager.setAdapter(prizeAdapter);
        } else {
            prizeAdapter.prizes = levelData.items;
            prizeAdapter.notifyDataSetChanged();
        }

        pageIndicator.setViewPager(prizeViewPager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(ShardCountEvent event) {
        // 等级区域内容更新
        int count = event.count;
        if (levelData != null) {
            levelData.count = count;
            levelLayout.setData(levelData.count);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, including the first one after onCreate, so the win popup
        // request repeats whenever the screen comes back to the front.
        NetworkClient client = NetworkClient.getInstance();
        StringBuilder builder = new StringBuilder()
                .append("https://api.idiomgame.example/CyAct/getUserWinPopMsg?").append("m2=");
        Context applicationContext = getApplicationContext();
        String m2;
        try {
            m2 = CommonUtil.getM2(applicationContext);
        } catch (Throwable e) {
            CommonUtil.logError("QHStatAgent", "getM2", e);
            m2 = null;
        }
        client.fetch(builder.append(m2).append("&award_id=1&periods_id=1").toString(), new HomeAwardCallback(this));
    }

    /**
     * levelData is dereferenced directly. It is assigned in onCreate, which finishes before a
     * MAIN_ORDERED event is delivered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(RefreshEvent event) {
        // 奖品区域内容更新
        IPrizeShardService shardService = (IPrizeShardService) ARouter.getInstance().build("/prize_shard/PrizeShardService").navigation();
        List<ShardPrize> prizeList = shardService.getShardRecords();
        levelData.items = prizeList;
        refreshPrizeView();

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with activityFinish=true closes this instance, and any other intent
        // leaves it running.
        if (intent.getBooleanExtra("activityFinish", false)) {
            finish();
        }
    }

    /**
     * super is not called, so Back never finishes this activity. Instead the launcher's home
     * screen starts in a new task while this activity stays in the background.
     */
    @Override
    public void onBackPressed() {
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Every click is tracked and plays the reportStatus sound before the view id is
        // dispatched.
        ClickTracker.trackClick(view);
        reportStatus();
        int id = view.getId();
        if (id == R.id.btn_pet) {
            Analytics.trackActionType("click", "pet");
            ARouter.getInstance().build("/pet/PetActivity").navigation();
        } else if (id == R.id.btn_box) {
            Analytics.trackActionType("click", "box");
            final HomeBoxDialog dialog = new HomeBoxDialog(this);
            dialog.show();
        } else if (id == R.id.btn_setting) {
            Analytics.trackActionType("click", "setting");
            ARouter.getInstance().build("/settings/SettingsActivity").navigation();
        } else if (id == R.id.btn_benefit_center) {
            Analytics.trackActionType("click", "welfare");
            findViewById(R.id.iv_benefit_center_unread).setVisibility(View.GONE);
            ReportUtil.openChengyuPage(true);
        } else if (id == R.id.btn_lottery_draw) {
            Analytics.trackActionType("click", "lottery_draw");
            String url = lotteryDrawUrl;
            // lotteryDrawUrl starts empty, so the web view opens only after a non-empty URL has
            // been set.
            if (!TextUtils.isEmpty(url)) {
                ARouter.getInstance().build("/web_view/WebViewActivity").withString("url", url).navigation();
            }
        }
    }

    public static void reportStatus() {
        SoundEffectPlayer.getInstance().play(8, 0);
    }

    /**
     * The URL is built from the item's ids, so awardId 3 and periodsId 7 give a URL ending in
     * address?award_id=3&periods_id=7.
     */
    public static String buildAwardUrl(HomeActivity homeActivity, AwardBean.AwardItem item) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://api.idiomgame.example").append("/chengyu.html#/address?")
                .append("award_id=").append(item.awardId)
                .append("&periods_id=").append(item.periodsId);
        return builder.toString();
    }

}
