// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s entry (smallest version the mini-game glue needs; the ads helper owns this SDK). Called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(android.content.Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        config = adConfig;
    }

    public static TTAdConfig getConfig() {
        return config;
    }
}
