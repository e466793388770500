/*
 * Drives the splash screen's progress ring from a result callback and opens the home screen once
 * progress reaches 100. A negative code ends handling and ignores the progress value: if an
 * exception came with it, a toast is shown; otherwise the supplied animator is started.
 */
package ui.splash;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.callback.ResultCallback;
import app.resource.ids.StringResourceIds;
import app.resource.ids.ViewIds;

import com.qihoo360.crazyidiom.splash.activity.SplashActivity;
import com.qihoo360.widget.bar.RoundProgressBar;

public class SplashProgressCallback implements ResultCallback<Integer> {

    public final SplashActivity activity;
    public final ObjectAnimator animator;
    public final RoundProgressBar progressBar;

    public SplashProgressCallback(SplashActivity activity, ObjectAnimator animator, RoundProgressBar progressBar) {
        this.activity = activity;
        this.animator = animator;
        this.progressBar = progressBar;
    }


    @Override
    public void onResult(int code, Exception exception, Integer progress) {
        if (code < 0) {
            if (exception != null) {
                // 手机内存不足，请释放内存后重试
                ReportUtil.showToast(activity, "\u624b\u673a\u5185\u5b58\u4e0d\u8db3\uff0c\u8bf7\u91ca\u653e\u5185\u5b58\u540e\u91cd\u8bd5", 0);
            } else {
                animator.start();
            }
            return;
        }
        // For non-negative codes, progress must be non-null because it is unboxed here. Any value
        // of 100 or more, not just exactly 100, switches the loading text to complete and opens
        // home.
        progressBar.setProgress(progress);
        if (progress >= 100) {
            TextView tvLoading = (TextView) activity.findViewById(ViewIds.tv_loading);
            tvLoading.setText(activity.getResources().getString(StringResourceIds.complete));
            SplashActivity.openHomeAndFinish(activity);
        }
    }
}
