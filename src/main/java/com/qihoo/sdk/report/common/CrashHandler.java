package com.qihoo.sdk.report.common;

import android.content.Context;

import com.qihoo.sdk.report.store.DataStore;

/**
 * Stores an uncaught exception as an error record, then hands it to the handler it replaced.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;
    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            if (context != null) {
                DataStore.store(context, ProcessInfo.getProcessName(context),
                        JsonBuilder.buildError(Logger.getStackTrace(ex), null, "crash", Logger.getClientInfo(context),
                                System.currentTimeMillis(), ContextUtils.getErrorExtra()));
            }
        } catch (Throwable t) {
            Logger.error("CrashHandler", "store", t);
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
