package com.qihoo.sdk.report.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named preference files of the stats SDK.
 */
public final class PreferenceUtils {

    public static void put(Context context, String file, String key, Object value) {
        SharedPreferences.Editor editor = MultiprocessSharedPreferences.get(context, file).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static String getString(Context context, String file, String key) {
        Object value = MultiprocessSharedPreferences.get(context, file).getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static long getLong(Context context, String file, String key, long def) {
        Object value = MultiprocessSharedPreferences.get(context, file).getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }
}
