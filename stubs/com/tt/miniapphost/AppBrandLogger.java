package com.tt.miniapphost;

import android.util.Log;

/**
 * Stand-in for the mini-app runtime's logger; it writes to the Android log.
 */
public class AppBrandLogger {
    private static String join(Object... parts) {
        StringBuilder text = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
            }
        }
        return text.toString();
    }

    public static void d(String tag, Object... parts) {
        Log.d(String.valueOf(tag), join(parts));
    }

    public static void i(String tag, Object... parts) {
        Log.i(String.valueOf(tag), join(parts));
    }

    public static void w(String tag, Object... parts) {
        Log.w(String.valueOf(tag), join(parts));
    }

    public static void e(String tag, Object... parts) {
        Log.e(String.valueOf(tag), join(parts));
    }

    public static void eWithThrowable(String tag, String message, Throwable error) {
        Log.e(String.valueOf(tag), message, error);
    }

    public static void stacktrace(int priority, String tag, StackTraceElement[] stack) {
        StringBuilder text = new StringBuilder();
        if (stack != null) {
            for (StackTraceElement element : stack) {
                text.append(element).append('\n');
            }
        }
        Log.println(priority, String.valueOf(tag), text.toString());
    }
}
