package com.qihoo.sdk.report.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences the stats SDK reads from every process; here the plain preferences of the app
 * context given at init.
 */
public final class MultiprocessSharedPreferences {
    public static Context context;

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static SharedPreferences get(Context ctx, String name) {
        Context c = context != null ? context : ctx;
        return c.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
