package com.qihoo.sdk.report.common;

import android.content.Context;

/**
 * Numbers the stats SDK keeps across starts (the report policy and counters).
 */
public final class ReportCounter {
    static final String FILE = "QH_SDK_counter";

    public static void init(Context context) {
        MultiprocessSharedPreferences.get(context, FILE);
    }

    public static void put(Context context, String key, Long value) {
        PreferenceUtils.put(context, FILE, key, value);
    }

    public static long get(Context context, String key, long def) {
        return PreferenceUtils.getLong(context, FILE, key, def);
    }
}
