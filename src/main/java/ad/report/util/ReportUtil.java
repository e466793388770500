package ad.report.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.util.Set;

/**
 * Shared helpers of the app: the one preference store behind every getter and setter, debug logging
 * and the small utilities that many parts call. Each part of the app keeps its members in its own section.
 */
public class ReportUtil {

    private static final String TAG = "ReportUtil";

    /** The default preference file; DeviceInfo reads "channel_id" back from it. */
    private static final String DEFAULT_PREF_FILE = "share_data";

    // ---------------------------------------------------------------- core: preferences and logging

    public static String getDefaultPrefFileName() {
        return DEFAULT_PREF_FILE;
    }

    private static Context storeContext() {
        Context context = app.device.AppContext.appContext;
        return context != null ? context : app.util.AppContext.context;
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static Object getSharedPrefValueIn(String file, Context context, String key, Object defValue) {
        return readValue(prefs(context, file), key, defValue);
    }

    public static void putPref(String file, Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        writeValue(editor, key, value);
        editor.apply();
    }

    public static Object getSharedValueFromDefault(Context context, String key, Object defValue) {
        return getSharedPrefValueIn(DEFAULT_PREF_FILE, context, key, defValue);
    }

    public static Object getSharedValue(String key, Object defValue) {
        return getSharedValueFromDefault(storeContext(), key, defValue);
    }

    public static void putSharedData(String key, Object value) {
        putPref(DEFAULT_PREF_FILE, storeContext(), key, value);
    }

    public static void putSharedValue(String key, Object value) {
        putSharedData(key, value);
    }

    public static void putSharedValue(Context context, String file, String key, Object value) {
        putPref(file, context, key, value);
    }

    public static void removePref(String key) {
        prefs(storeContext(), DEFAULT_PREF_FILE).edit().remove(key).apply();
    }

    public static void saveIntPref(Context context, String key, int value) {
        putPref(DEFAULT_PREF_FILE, context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        saveIntPref(context, key, value);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return (Integer) getSharedValueFromDefault(context, key, defValue);
    }

    /** Reads a value in the type of its default; a null default reads a string. */
    private static Object readValue(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defValue);
        }
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    private static void writeValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
    }

    /** The app's own folder of that name, on external storage when there is one. */
    public static java.io.File getDirectory(Context context, String name) {
        java.io.File base = context.getExternalFilesDir(null);
        return new java.io.File(base != null ? base : context.getFilesDir(), name);
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
    }

    /** Opens the web view screen at the url. */
    public static void openWebView(String url) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web_view/WebViewActivity")
                .withString("url", url).navigation();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    // ---------------------------------------------------------------- splash and home (issue 3)

    // ---------------------------------------------------------------- ad layer (issue 4)

    // ---------------------------------------------------------------- game (issue 5)

    // ---------------------------------------------------------------- home jobs (issue 6)

    // ---------------------------------------------------------------- settings, pet, music, update (issue 7)

    /** True for null, "" and text of blanks only. */
    public static boolean isBlankOrNull(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The folder downloads are saved in: the external cache when there is one, else the cache. */
    public static String getStorageDir() {
        Context context = storeContext();
        java.io.File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    // ---------------------------------------------------------------- web view and prize shards (issue 8)

    // ---------------------------------------------------------------- stats, reports, device ids (issue 9)

    // ---------------------------------------------------------------- mini-game host and API handlers (issues 10, 11)
}
