// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s entry (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTVfSdk {
    private static TTVfConfig config;
    private static final TTVfManager MANAGER = new TTVfManager();

    public static TTVfManager getVfManager() {
        return MANAGER;
    }

    public static void init(android.content.Context context, TTVfConfig vfConfig) {
        config = vfConfig;
    }

    public static void updateAdConfig(TTVfConfig vfConfig) {
        config = vfConfig;
    }

    public static TTVfConfig getConfig() {
        return config;
    }
}
