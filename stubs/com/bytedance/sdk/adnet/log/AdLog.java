// Stand-in for the Pangle ad SDK's network log (smallest version the mini-game glue needs). Called members only.
package com.bytedance.sdk.adnet.log;

public class AdLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
