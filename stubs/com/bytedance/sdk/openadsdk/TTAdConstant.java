package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, which is an outside ad service and is not rebuilt.
 * Only the members the app calls; a load answers on the main thread with ads built from the request.
 */
public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
}
