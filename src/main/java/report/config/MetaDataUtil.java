package report.config;

import android.content.Context;

import ad.report.util.ReportUtil;

/**
 * Small state of the senders (last server IP, last failure) kept between runs.
 */
public final class MetaDataUtil {
    public static final String FILE = "QH_SDK_meta";

    public static long getLong(Context context, String key, long def) {
        return (Long) ReportUtil.getSharedPrefValueIn(FILE, context, key, def);
    }

    public static void putLong(Context context, String key, long value) {
        ReportUtil.putPref(FILE, context, key, value);
    }

    public static String getString(Context context, String key, String def) {
        return (String) ReportUtil.getSharedPrefValueIn(FILE, context, key, def);
    }

    public static void putString(Context context, String key, String value) {
        ReportUtil.putPref(FILE, context, key, value);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    public static void removeMeta(Context context, String key) {
        remove(context, key);
    }
}
