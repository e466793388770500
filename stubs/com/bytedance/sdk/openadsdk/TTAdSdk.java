package com.bytedance.sdk.openadsdk;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    /** Code ids for which the network has no ad to give; their loads fail with error 20001. */
    public static final Set<String> noFillCodeIds = new HashSet<>();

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
