/*
 * Keeps a static list of ScheduledTask objects that a one-thread scheduled executor polls. start
 * stores the worker executor and schedules taskRunner at a fixed rate. On each tick, under the
 * shared lock, every task whose canRun passes is submitted to the worker. Its Future is kept, so
 * the task is not submitted again until that run finishes and its result has been collected.
 * addTask takes the same lock, so tasks can be added while the scheduler runs.
 */
package com.qihoo.antispam.holmes.update;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import device.support.Logger;

public class TaskScheduler {

    public static List tasks = new ArrayList();
    public static final Object lock = new Object();
    public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public static ExecutorService executor;



    static public abstract class ScheduledTask extends SafeRunnable {
        public long runCount = 0;
        public Future future = null;
        public boolean enabled = true;
        public Object result = null;

        static public Future setFuture(ScheduledTask task, Future future) {
            task.future = future;
            return future;
        }

        /**
         * Tasks are submitted as Runnables, so get returns null and onResult always receives null.
         * Clearing the future lets the next tick submit again, and errors from get are ignored.
         */
        private void fetchResult() {

            if (null != future) {
                if (future.isDone()) {
                    try {
                        result = future.get(1000, TimeUnit.MICROSECONDS);
                        future = null;
                        onResult(result);
                    } catch (Exception e) {

                    }
                }
            }
        }

        public abstract boolean onResult(Object result);

        /**
         * shouldRun is evaluated first, so it is called on every tick, even when the task is
         * disabled or a run is still pending; for ConfigUpdater this means isUpdateDue and its
         * firstLaunch change happen each tick.
         */
        public boolean canRun() {
            boolean fut = null == future || future.isDone();
            if (fut) {
                fetchResult();
            }
            boolean canrun = enabled && fut;
            canrun = shouldRun() && canrun;
            return canrun;
        }

        abstract public boolean shouldRun();
    }

    static public Object getLock() {
        return lock;
    }

    static public void addTask(ScheduledTask task) {
        synchronized (getLock()) {
            tasks.add(task);
        }
    }

    static public Runnable taskRunner = new Runnable() {
        @Override
        public void run() {
            synchronized (getLock()) {
                try {
                    Iterator iterator = tasks.iterator();
                    while (iterator.hasNext()) {
                        ScheduledTask t = (ScheduledTask) iterator.next();
                        if (t.canRun()) {
                            t.runCount++;
                            ScheduledTask.setFuture(t, executor.submit(t));
                            Logger.log(1, null, "TaskRunable %s %d", t.getClass().getName(), t.runCount);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The first tick runs after 1 ms, then every interval ms, and ticks never overlap on the
     * single scheduler thread. The executor is assigned before scheduling because the first tick
     * submits to it; each further call adds another schedule.
     */
    static public void start(long interval, ExecutorService exec) {
        executor = exec;
        scheduler.scheduleAtFixedRate(taskRunner, 1, interval, TimeUnit.MILLISECONDS);
    }


}
