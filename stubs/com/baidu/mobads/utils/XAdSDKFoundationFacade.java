package com.baidu.mobads.utils;

import android.util.Log;

/**
 * Stand-in for the Baidu ad SDK's foundation facade; only its logger is used.
 */
public class XAdSDKFoundationFacade {
    private static final XAdSDKFoundationFacade INSTANCE = new XAdSDKFoundationFacade();

    private final AdLogger adLogger = new AdLogger();

    public static XAdSDKFoundationFacade getInstance() {
        return INSTANCE;
    }

    public AdLogger getAdLogger() {
        return adLogger;
    }

    public static class AdLogger {
        public void d(Throwable error) {
            Log.d("BaiduMobAds", String.valueOf(error), error);
        }
    }
}
