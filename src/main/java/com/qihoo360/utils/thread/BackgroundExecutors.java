package com.qihoo360.utils.thread;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The shared pool for work off the main thread.
 */
public class BackgroundExecutors {
    private static volatile ScheduledExecutorService scheduledExecutor;

    public static ScheduledExecutorService getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (BackgroundExecutors.class) {
                if (scheduledExecutor == null) {
                    scheduledExecutor = new ScheduledThreadPoolExecutor(2);
                }
            }
        }
        return scheduledExecutor;
    }
}
