package com.qihoo.sdk.report.abtest;

import android.content.Context;

/**
 * Keeps the A/B test settings for the app key; page events carry the test group.
 */
public class AbTestManager2 {
    public static AbTestManager2 instance;
    public String appKey;
    public ABTestConfig config;

    public static void init(Context context, String appKey, ABTestConfig config) {
        AbTestManager2 manager = config.abTestManager != null ? config.abTestManager : new AbTestManager2();
        manager.appKey = appKey;
        manager.config = config;
        instance = manager;
    }
}
