package com.qihoo360.qos.library;

import android.util.Log;

/**
 * Stand-in for the device-id SDK's logger: formats with String.format and writes to logcat
 * under the tag "qos"; debug and info lines only when enabled.
 */
public class SimpleLog {
    private static final String TAG = "qos";

    public static volatile boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void d(Throwable t, String format, Object... args) {
        if (enabled) {
            Log.d(TAG, format(format, args), t);
        }
    }

    public static void i(Throwable t, String format, Object... args) {
        if (enabled) {
            Log.i(TAG, format(format, args), t);
        }
    }

    public static void w(Throwable t, String format, Object... args) {
        Log.w(TAG, format(format, args), t);
    }

    public static void e(Throwable t, String format, Object... args) {
        Log.e(TAG, format(format, args), t);
    }

    private static String format(String format, Object... args) {
        try {
            return args == null || args.length == 0 ? format : String.format(format, args);
        } catch (Throwable e) {
            return format;
        }
    }
}
