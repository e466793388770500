// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s manager (smallest version the mini-game glue needs). Called members only.
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public TTAdNative createAdNative(android.content.Context context) {
        return new TTAdNative();
    }
}
