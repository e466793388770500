// Stand-in for the mini-game empower SDK's manager: keeps the start configuration and passes V3
// events to the host's app-log. Called members only.
package com.bytedance.pangolin.empower;

import android.util.Log;

import org.json.JSONObject;

public class EPManager {
    private static EPConfig config;

    public static void init(EPConfig epConfig) {
        config = epConfig;
    }

    public static EPConfig getConfig() {
        return config;
    }

    public static void onEventV3(String eventName, JSONObject data) {
        if (config != null && config.getApplog() != null) {
            config.getApplog().onEventV3(eventName, data);
        } else {
            Log.d("EPManager", "onEventV3 " + eventName + " " + data);
        }
    }
}
