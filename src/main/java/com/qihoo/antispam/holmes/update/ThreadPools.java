/*
 * Factory methods for executors: the single-thread and cached pools use the library defaults, and
 * the scheduled pool has one core thread made by NamedThreadFactory. That factory numbers each
 * factory instance and each thread it creates, so threads get names such as
 * "holmes-pool-1-thread-1".
 */
package com.qihoo.antispam.holmes.update;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 提供特制的线程池（线程名稍有些不一样）
 */
public class ThreadPools {

    public static ExecutorService newSingleThreadPool() {
        return Executors.newSingleThreadExecutor();
    }


    public static ExecutorService newCachedPool() {
        return Executors.newCachedThreadPool();
    }


    public static ScheduledExecutorService newScheduledPool() {
        return new ScheduledThreadPoolExecutor(1, new NamedThreadFactory());
    }

    /**
     * 线程池实现缺省都是DefaultThreadFactory，重新实现一个可以对线程命名
     */
    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * This counter is shared by all factories: the first factory's threads become
         * holmes-pool-1-thread-1, -2 and so on, and the second factory's threads start at
         * holmes-pool-2-thread-1.
         */
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final ThreadGroup group;
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = new StringBuilder("holmes-pool-")
                    .append(poolNumber.getAndIncrement())
                    .append("-thread-")
                    .toString();
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 leaves the platform default. New threads inherit daemon status and
            // priority from the creating thread, so both are reset here to non-daemon and normal
            // priority.
            Thread t = new Thread(group, r,
                    namePrefix + threadNumber.getAndIncrement(),
                    0);
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority() != Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            return t;
        }
    }
}
