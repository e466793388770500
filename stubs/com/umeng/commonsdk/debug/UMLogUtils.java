package com.umeng.commonsdk.debug;

/**
 * Stand-in for the Umeng SDK's debug log switch.
 */
public class UMLogUtils {
    public static boolean isDebug = false;

    /** The url as the debug log shows it. */
    public static String makeUrl(String url) {
        return url;
    }
}
