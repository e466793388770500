package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stands in for the Umeng common SDK's UMConfigure: keeps the settings it is given.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static boolean logEnabled;
    public static String appKey;
    public static String channel;
    public static int deviceType;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String key, String ch, int type, String pushSecret) {
        appKey = key;
        channel = ch;
        deviceType = type;
    }
}
