package com.qihoo360.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The shared background executors of the app.
 */
public class BackgroundExecutors {

    private static ScheduledExecutorService scheduledExecutor;

    /**
     * One scheduled executor, made on first use and kept for the life of the process.
     */
    public static synchronized ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduledExecutor;
    }
}
