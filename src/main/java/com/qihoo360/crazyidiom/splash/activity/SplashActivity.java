/*
 * Runs the launch screen: one second after onCreate it checks privacy consent, then first-run
 * permissions, then shows a progress animation that is handed to the idiom barrier service to
 * drive. With no stored consent, checkUpdateThenProceed shows PrivacyDialog for channels 220000 to
 * 229999 and continues when its listener fires. Other channels, and a stored consent, go straight
 * to requestPermissionsIfNeeded. That method either asks for ungranted permissions, after which
 * onRequestPermissionsResult shows the animation, or shows the animation at once.
 * openHomeAndFinish routes to the home screen and closes this one.
 */
package com.qihoo360.crazyidiom.splash.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.device.DeviceInfo;
import app.activity.StatTrackingActivity;
import app.resource.ids.ColorIds;
import app.idiom.resource.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.StringResourceIds;
import app.resource.ids.ViewIds;
import ui.splash.PrivacyDialog;
import ui.splash.SplashProgressCallback;
import app.util2.CommonUtils;

import com.qihoo360.crazyidiom.common.interfaces.IIdiomBarrierService;
import com.qihoo360.widget.bar.RoundProgressBar;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 开启应用时展示加载界面
 */
public class SplashActivity extends StatTrackingActivity {
    /**
     * 尚未授予、需要申请的权限
     */
    public final List<String> pendingPermissions = new ArrayList<>();
    /**
     * 首次运行时检查的权限
     */
    public String[] requiredPermissions = new String[] {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * 特定渠道先展示隐私协议弹窗，确认后再继续；其余渠道直接继续
     */
    public static void checkUpdateThenProceed(SplashActivity activity) {
        String channel = DeviceInfo.getChannel(activity.getApplicationContext(), true);
        // The channel string is read as a decimal int; for example 220517 is in range and gets the
        // dialog, while 210000 skips it.
        int chan = Integer.parseInt(channel);
        // 渠道号在220000~229999之间时才需要弹窗
        if(chan >= 220000 && chan <= 229999) {
            PrivacyDialog privacyDialog = new PrivacyDialog(activity);
            // On this branch the dialog's listener is the only path onward; it runs
            // requestPermissionsIfNeeded on the activity.
            privacyDialog.listener = () -> activity.requestPermissionsIfNeeded();
            privacyDialog.show();
        } else {
            activity.requestPermissionsIfNeeded();
        }
    }

    /**
     * 判断情况准备展示动画
     */
    public static void proceed(SplashActivity activity) {
        activity.requestPermissionsIfNeeded();
    }

    /**
     * 打开主界面并关闭本界面
     */
    public static void openHomeAndFinish(SplashActivity activity) {
        // Starts the home route first, then finishes so the splash screen is not left behind it.
        ARouter.getInstance().build("/home_page/HomeActivity").navigation();
        activity.finish();
    }

    /**
     * 展示动画
     */
    public final void showLoadingAnimation() {
        final FrameLayout loadingLayout = findViewById(ViewIds.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);

        // 准备提示语
        final TextView tvLoadingTip = findViewById(ViewIds.tv_loading);
        tvLoadingTip.setText(getResources().getString(StringResourceIds.preparing));
        tvLoadingTip.setVisibility(View.VISIBLE);
        // 准备进度条动画
        final RoundProgressBar roundProgressBar = findViewById(ViewIds.fish_progress_bar);
        roundProgressBar.setProgressDrawable(ContextCompat.getDrawable(this, DrawableIds.common_progress_fish));
        // The chained assignment stores the color resource id on the bar and resolves it to a
        // color int for the bar's paint.
        int colorRes = roundProgressBar.colorResId = ColorIds.color_72eadc;
        roundProgressBar.paint.setColor(ContextCompat.getColor(this, colorRes));
        // The animator targets the bar's progress property, running from its current value to 100
        // over 2000 ms; it is not started here but is passed with the bar to
        // SplashProgressCallback, which is registered with the barrier service.
        ObjectAnimator animatorFish = ObjectAnimator.ofInt(roundProgressBar, "progress", 100).setDuration(2000);
        IIdiomBarrierService idiomBarrierService = (IIdiomBarrierService) CommonUtils.resolveService("/idiom_barrier/IdiomBarrierService");
        idiomBarrierService.registerListener(new SplashProgressCallback(this, animatorFish, roundProgressBar));
    }

    /**
     * 首次运行时申请尚未授予的权限，否则直接展示加载动画
     */
    public final void requestPermissionsIfNeeded() {
        // 判断游戏是否是第一次运行
        // 若该值无值，返回值为true
        boolean isFirstRun = (boolean) ReportUtil.getSharedValue("s_p_k_is_first_run", true);
        // The shared flag defaults to true when absent, so a fresh install takes this branch.
        if(isFirstRun) {
            if (requiredPermissions != null) {
                for (String requiredPermission : requiredPermissions) {
                    boolean permissionGranted = ContextCompat.checkSelfPermission(this, requiredPermission) == PackageManager.PERMISSION_GRANTED;
                    if(!permissionGranted) {
                        // Only permissions not yet granted are requested; if all three are already
                        // granted, the animation shows at once.
                        pendingPermissions.add(requiredPermission);
                    }
                }
            }
            // 其中有没有同意的，那么就要申请
            if(pendingPermissions.size() > 0) {
                // Request code 110 goes with the pending list; the answer arrives in
                // onRequestPermissionsResult.
                String[] permissionArrays = new String[pendingPermissions.size()];
                // 获取权限
                ActivityCompat.requestPermissions(this, pendingPermissions.toArray(permissionArrays), 110);
            } else {
                showLoadingAnimation();
            }
            // 将第一次运行的flag重置
            ReportUtil.putSharedData("s_p_k_is_first_run", false);
        } else {
            showLoadingAnimation();
        }
    }

    /**
     * 重写父类方法
     * 请求码为120时展示加载动画
     * @param requestCode 请求参数
     * @param resultCode 返回参数
     * @param data 返回内容
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 120) {
            showLoadingAnimation();
        }
    }

    /**
     * 重写父类方法
     * 完成ui初始化
     * @param savedInstanceState 储存活动状态信息的Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_splash);

        // 启动后延迟开始加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed run is skipped if the activity is already finishing, for example
                // when the user left during the one-second wait.
                if (SplashActivity.this.isFinishing()) {
                    return;
                }
                // 未同意隐私协议时先走弹窗流程
                boolean hasAgreedPrivacy = (boolean) ReportUtil.getSharedValue("s_p_k_is_agreed_privacy", false);
                // Consent defaults to false, so without a stored value the privacy path runs.
                if (!hasAgreedPrivacy) {
                    SplashActivity.checkUpdateThenProceed(SplashActivity.this);
                } else {
                    SplashActivity.proceed(SplashActivity.this);
                }
            }
        },1000);
    }

    /**
     * 重写父类方法
     * 申请权限结果返回后展示加载界面
     * @param requestCode 申请权限时传入的请求码
     * @param permissions 申请的权限
     * @param grantResults 对应权限的授予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
       // Runs for any request code and ignores grantResults, so a denied permission still leads to
       // the loading screen.
       showLoadingAnimation();
    }
}
