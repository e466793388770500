/*
 * An image view that launches a mini program through the ad SDK when clicked, and reports an
 * exposure the first time it is shown. Callers fill the public fields adId, adPosition, sslocate
 * and activityRef before use. onClick checks each precondition in turn, and at the first one that
 * fails it reports a launch failure with its own code and stops. Once all checks pass, it shows a
 * wait dialog and hands the launch to AdSdk. The only place this view dismisses the wait dialog is
 * the failure callback.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import app.tracking.ClickTracker;
import ad.report.util.ReportUtil;
import app.ads.listener.AdSdk;
import app.empower.login.LoginCallback;
import app.stat.Analytics;
import modules.idiom.base.common.dialog.WaitDialog;
import app.device.DebugLog;

import java.lang.ref.WeakReference;

public class AdMiniProgramDisplayView extends AppCompatImageView implements View.OnClickListener{

    /**
     * 广告ID
     */
    public String adId;
    /**
     * 广告位置
     */
    public String adPosition;

    /**
     * 联盟小游戏唯一标识
     */
    public String sslocate;

    /**
     * Held weakly so the view does not keep a destroyed activity alive; the activity supplies both
     * the fragment manager for the wait dialog and the launch context.
     */
    public WeakReference<FragmentActivity> activityRef;

    /**
     * Created lazily on the first launch and reused on later clicks.
     */
    public WaitDialog waitDialog;

    /**
     * Latches after the first visible report, so the show event goes out at most once per view
     * instance.
     */
    public boolean exposed = false;

    public AdMiniProgramDisplayView(Context context) {
        super(context);
    }

    public AdMiniProgramDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMiniProgramDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackMicrogame("click", adId, adPosition);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            Analytics.trackLaunchFailure(adId, adPosition, -564, "Android版本过低");
            return;
        }

        if(TextUtils.isEmpty(sslocate)){
            DebugLog.log("EmPowerSDK", "sslocate 为空，取消启动");
            Analytics.trackLaunchFailure(adId, adPosition, -665, "sslocate 为空，取消启动");
            return;
        }

        if(activityRef == null || activityRef.get() == null || activityRef.get().isFinishing()){
            DebugLog.log("EmPowerSDK", "Activity已销毁，取消启动");
            Analytics.trackLaunchFailure(adId, adPosition, -664, "Activity已销毁，取消启动");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(waitDialog == null){
                waitDialog = new WaitDialog();
            }
            // Shown before the asynchronous launch starts, so the user gets feedback while the SDK
            // works.
            waitDialog.show(activityRef.get().getSupportFragmentManager(), "wait_empower");

            AdSdk.getInstance().launchMiniProgram(activityRef.get(), sslocate, adId, adPosition, new LoginCallback() {

                @Override
                public void onFailure(int code, String codeMessage) {
                    if(waitDialog != null) {
                        // Allowing state loss keeps the dismissal from throwing if the activity
                        // has already saved its state by the time the callback arrives.
                        waitDialog.dismissAllowingStateLoss();
                    }
                    // With code 401 and message x this builds "401,token异常:x"; the same text is
                    // both reported and shown as a toast.
                    String errorMessage = code + "," + "token异常:" + codeMessage;
                    Analytics.trackLaunchFailure(adId, adPosition, -661, errorMessage);
                    ReportUtil.showToast(getContext().getApplicationContext(), errorMessage, 0);
                }

            });
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // While adId is empty nothing is reported and exposed stays false, so a later visibility
        // change after adId is set can still send the show event.
        if(!exposed){
            if(visibility == View.VISIBLE) {
                if(!TextUtils.isEmpty(adId)){
                    exposed = true;
                    Analytics.trackMicrogame("show", adId, adPosition);
                }
            }
        }
    }
}
