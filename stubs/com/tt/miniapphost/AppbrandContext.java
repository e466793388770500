// Stand-in for the mini-app runtime's context: the application, the current mini-app activity,
// the host's start parameters (from the essential depend) and the main-thread handler.
package com.tt.miniapphost;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class AppbrandContext {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final AppbrandContext INSTANCE = new AppbrandContext();

    public Application applicationContext;
    private Activity currentActivity;

    public static AppbrandContext getInst() {
        return INSTANCE;
    }

    public Application getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Application application) {
        applicationContext = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T getCurrentActivity() {
        return (T) currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public c.m.d.j.a getInitParams() {
        c.m.a.b essential = c.m.d.o.a.b.a.c;
        return essential == null ? null : essential.a();
    }

    /** Whether the running mini app is a game. */
    public boolean isGame() {
        com.tt.miniapphost.entity.AppInfoEntity appInfo = app.host.MiniAppContext.getInstance().appInfo;
        return appInfo != null && appInfo.isGame();
    }
}
