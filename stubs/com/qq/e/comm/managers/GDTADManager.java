package com.qq.e.comm.managers;

import android.content.Context;

/**
 * Stand-in for the GDT ad network SDK's manager, an outside ad service that is not rebuilt. Called
 * members only: initWith keeps the app id; loads made before it answer "no ad".
 */
public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();

    private Context appContext;
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        if (context == null || appId == null || appId.isEmpty()) {
            return false;
        }
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        return true;
    }

    public boolean isInitialized() {
        return appId != null;
    }

    public String getAppId() {
        return appId;
    }

    public Context getAppContext() {
        return appContext;
    }
}
