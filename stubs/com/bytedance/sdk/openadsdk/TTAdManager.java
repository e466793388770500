package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
public class TTAdManager {
    public TTAdNative createAdNative(android.content.Context context) {
        return new TTAdNative(context);
    }
}
