package com.qihoo360.utils.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The process-wide pool that IoUtils.runOnBackground hands work to when called on the main thread.
 */
public class BackgroundExecutors {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private static final ScheduledExecutorService SCHEDULED = Executors.newScheduledThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "BackgroundExecutor_" + COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public static ScheduledExecutorService getScheduledExecutor() {
        return SCHEDULED;
    }
}
