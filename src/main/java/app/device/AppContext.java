/*
 * Holds the process-wide base and application contexts in static fields, set through setContexts
 * and read by getString.
 */
package app.device;

import android.content.Context;

public class AppContext {
    public static Context baseContext;
    public static Context appContext;

    public static void setContexts(Context base, Context application) {
        synchronized (AppContext.class) {
            baseContext = base;
            appContext = application;
        }
    }

    public static String getString(int id) {
        return appContext.getString(id);
    }
}
