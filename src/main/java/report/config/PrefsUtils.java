package report.config;

import android.content.Context;

import com.qihoo.sdk.report.store.DataStore;

import ad.report.util.ReportUtil;

/**
 * The stats SDK's settings file; a null file name means that file.
 */
public final class PrefsUtils {
    public static final String FILE = "QH_SDK_prefs";

    private static String file(String name) {
        return name == null ? FILE : name;
    }

    public static Long getLong(String fileName, Context context, String key, Long def) {
        return (Long) ReportUtil.getSharedPrefValueIn(file(fileName), context, key, def);
    }

    public static Long get(String fileName, Context context, String key, Long def) {
        return getLong(fileName, context, key, def);
    }

    public static Long getConfigLong(String fileName, Context context, String key, Long def) {
        return getLong(fileName, context, key, def);
    }

    public static String getString(Context context, String key, String def) {
        return (String) ReportUtil.getSharedPrefValueIn(FILE, context, key, def);
    }

    public static Boolean getBoolean(Context context, String key, Boolean def) {
        return (Boolean) ReportUtil.getSharedPrefValueIn(FILE, context, key, def);
    }

    public static void putValue(Context context, String key, Object value) {
        ReportUtil.putPref(FILE, context, key, value);
    }

    public static void put(Context context, String key, Object value) {
        putValue(context, key, value);
    }

    public static void load(Context context) {
        GlobalConfig.loadConfig(context);
    }

    public static void reload(Context context) {
        GlobalConfig.loadConfig(context);
    }

    public static boolean hasPendingData(Context context) {
        return !DataStore.isEmpty(context);
    }
}
