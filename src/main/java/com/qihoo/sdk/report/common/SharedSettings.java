package com.qihoo.sdk.report.common;

import android.content.Context;

/**
 * Settings of the stats SDK (uid, per-type upload levels).
 */
public final class SharedSettings {
    static final String FILE = "QH_SDK_settings";

    public static String getString(Context context, String key, String def) {
        String value = PreferenceUtils.getString(context, FILE, key);
        return value == null ? def : value;
    }

    public static void putString(Context context, String key, String value) {
        PreferenceUtils.put(context, FILE, key, value);
    }
}
