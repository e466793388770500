package com.qihoo360.crazyidiom;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The program's start: sets the context holders the code reads, then starts the router and the parts that
 * the code sets up once per process.
 */
public class IdiomApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        app.device.AppContext.setContexts(getBaseContext(), this);
        app.util.AppContext.setContext(this);
        setAppInfo();
        ARouter.init(this);
        app.stat.Analytics.init(this, app.device.DebugLog.isDebug(), getString(R.string.stat_app_key),
                getString(R.string.umeng_app_key), app.device.DeviceInfo.getChannel(this, true));
        app.ads.listener.AdSdk.getInstance().initSdk(this, app.device.DebugLog.isDebug());
        app.report.startup.AppStartManager.init(this);
        app.upload.AppActiveManager.start(this);
        app.upload.DailyUploadManager.start(this);
        app.sound.SoundEffectPlayer.init2(this, app.sound.SoundEffectIds.soundResIds());
    }

    /** The package's own name and version, which the request parameters and reports read from AppInfo. */
    private void setAppInfo() {
        app.device.AppInfo.packageName = getPackageName();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            app.device.AppInfo.versionCode = info.versionCode;
            app.device.AppInfo.versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
