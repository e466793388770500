// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s network log (smallest version the mini-game glue needs). Called members only.
package com.bytedance.sdk.adnet.log;

public class AdLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
