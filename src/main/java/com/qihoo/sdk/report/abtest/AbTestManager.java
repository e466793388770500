package com.qihoo.sdk.report.abtest;

import android.content.Context;

/**
 * Keeps the A/B test settings for the app key; page events carry the test group.
 */
public class AbTestManager {
    public static AbTestManager instance;
    public String appKey;
    public ABTestConfig config;

    public static void init(Context context, String appKey, ABTestConfig config) {
        AbTestManager manager = config.abTestManager != null ? config.abTestManager : new AbTestManager();
        manager.appKey = appKey;
        manager.config = config;
        instance = manager;
    }
}
