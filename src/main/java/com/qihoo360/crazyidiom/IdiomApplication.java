package com.qihoo360.crazyidiom;

import android.app.Application;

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
        ARouter.init(this);
        app.stat.Analytics.init(this, app.device.DebugLog.isDebug(), getString(R.string.stat_app_key),
                getString(R.string.umeng_app_key), app.device.DeviceInfo.getChannel(this, true));
        app.ads.listener.AdSdk.getInstance().initSdk(this, app.device.DebugLog.isDebug());
        app.report.startup.AppStartManager.init(this);
        app.upload.AppActiveManager.start(this);
        app.upload.DailyUploadManager.start(this);
        app.sound.SoundEffectPlayer.init2(this, app.sound.SoundEffectIds.soundResIds());
    }
}
