/*
 * Base activity that lays content out under a transparent status bar on API 21 and later, and
 * reports each page visit to three analytics channels: QHStatAgent, MobclickAgent and Analytics.
 * onResume reports the start under the class's simple name. onPause reads QHStatAgent's static
 * resume fields to build a StatUploadTask with the visit's duration, then ends the page on the
 * other two channels. Failures in the QHStatAgent work are logged and swallowed so the other
 * reports still run. ensurePermissions is a static helper that requests missing runtime
 * permissions.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.stat.Analytics;
import report.StatUploadTask;
import com.qihoo.sdk.report.common.ContextUtils;
import com.qihoo.sdk.report.common.Logger;
import com.qihoo.sdk.report.core.TaskExecutor;

import com.qihoo.sdk.report.QHStatAgent;
import com.umeng.analytics.MobclickAgent;

public class StatTrackingActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and the system-bar background flag exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // The first child of the content frame exists only after setContentView has run;
            // GameBaseActivity calls this method before setting its layout, so for it the child is
            // null and the fitsSystemWindows change is skipped.
            ViewGroup mContentView = (ViewGroup) window.findViewById(android.R.id.content);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                ViewCompat.setFitsSystemWindows(mChildView, false);
                ViewCompat.requestApplyInsets(mChildView);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("QHStatAgent", "onPause: context: ".concat(String.valueOf(this)));
        try {
            Context context = ContextUtils.getAppContext(this);
            String pageName = QHStatAgent.resumeActivityName;
            // Wall-clock time stamps the report, while the duration uses elapsedRealtime, which
            // clock changes do not affect: resumed at 10000 and paused at 25000 gives 15000 ms.
            long currentTimeMillis = System.currentTimeMillis();
            long duration = SystemClock.elapsedRealtime() - QHStatAgent.resumeElapsed;
            try {
                // A non-positive start value skips the upload; the warning is logged only when
                // QHStatAgent.loggingEnabled is true.
                if (QHStatAgent.sessionStartTime <= 0L) {
                    if (QHStatAgent.loggingEnabled) {
                        Log.w("QHStatAgent", "start is 0");
                    }
                } else {
                    long startTime = QHStatAgent.sessionStartTime;
                    StatUploadTask task = new StatUploadTask(context, currentTimeMillis, pageName, startTime, duration);
                    TaskExecutor.get(context).execute(task);
                }
            } catch (Throwable e) {
                Logger.error("QHStatAgent", "onPause", e);
            }
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "onPause", e);
        }
        MobclickAgent.onPause(this);
        Analytics.endPage(getClass().getSimpleName(), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("QHStatAgent", "onResume: context: ".concat(String.valueOf(this)));
        try {
            QHStatAgent.onResume(ContextUtils.getAppContext(this), getClass().getSimpleName());
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "onResume", e);
        }
        MobclickAgent.onResume(this);
        // Both page calls use the simple class name, so onPause ends the same page name that
        // onResume started.
        Analytics.startPage(getClass().getSimpleName());
    }

    /**
     * Returns true only when every permission is granted. At the first missing one it stops
     * checking and requests the whole array with request code 0, whose result arrives through
     * onRequestPermissionsResult; an empty array returns true with no request.
     */
    public static boolean ensurePermissions(Activity context, String[] permissions) {
        boolean hasPermissions = true;
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                hasPermissions = false;
                break;
            }
        }
        if (!hasPermissions) {
            ActivityCompat.requestPermissions(context, permissions, 0);
        }
        return hasPermissions;
    }

}
