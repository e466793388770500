package com.tt.miniapphost;

import android.util.Log;

/**
 * Stand-in for the mini-app runtime's logger; it writes to the Android log.
 */
public class AppBrandLogger {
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
