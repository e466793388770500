/*
 * Runs periodic uploads of stored report data through a process-wide singleton timer. startTimer
 * builds a single-thread scheduled executor, wrapped in a monitoring proxy unless disabled, and
 * calls schedule. schedule derives the first delay from the last tick time, which is also kept in
 * a "tick" file, and schedules TickTask at a fixed rate. Each tick re-reads the interval,
 * reschedules if it changed, then calls upload, which runs one job at a time under a cross-process
 * file lock. When the app stops, the listener calls stop after one second; stop shuts down both
 * executors and lets startTimer start again.
 */
package app.report.timer;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.ReportConfig;
import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import report.config.FileUtil;
import report.config.ForegroundObserver;
import report.config.GlobalConfig;
import report.config.MetaDataUtil;
import report.config.PrefsUtils;
import report.config.ReportLock;
import app.report.sdk.core.executor.ExecutorHelper;
import app.report.sdk.core.executor.Watcher;
import app.report.sdk.core.executor.WatcherProxy;
import app.report.sdk.core.holder.ReportStorageImpl;
import app.report.startup.ReportSender;

import com.qihoo.sdk.report.QHStatAgent;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ReportTimer {

    /**
     * Set by getInstance; each construction registers a listener, so a second instance would add a
     * second one.
     */
    public static ReportTimer instance;

    public final Context context;
    public NetworkHandle networkHandle;

    public ScheduledFuture tickFuture;
    public Future<?> uploadFuture;
    public ScheduledExecutorService tickExecutor;
    public ExecutorService uploadExecutor;


    /**
     * Upper bound in seconds on the first delay; the constructor replaces it with the
     * "ReportTimerMaxTime" metadata value, which defaults to the send interval.
     */
    public long maxTime = 30;

    /**
     * Current tick period in seconds; TickTask compares it with a fresh value to detect changes.
     */
    public long interval;

    /**
     * Millisecond time of the last upload job that got the lock; the same value is written to the
     * "tick" file.
     */
    public long lastTickTime;

    /**
     * Counts upload calls since startTimer, including calls dropped while a job runs; it is not
     * read here.
     */
    public long uploadCount = 0;

    /**
     * startTimer returns early unless this is true, so repeated calls do not reschedule a running
     * timer.
     */
    public boolean stopped = true;

    // 上报开关
    public boolean uploadEnabled = true;

    // 尝试重新上报次数
    public int retryCount = 0;

    public ReportTimer(Context context) {
        this.context = context.getApplicationContext();

        ForegroundObserver.register(this.context, new ForegroundObserver.ForegroundListener() {
            @Override
            public void onStop() {
                // Stops on a separate thread after sleeping one second so onStop returns at once;
                // if the sleep is interrupted, stop is skipped.
                ReportConfig.handleStop();
                // 延迟一秒后停止定时器
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            Thread.sleep(1000);
                            ReportTimer.this.stop();
                        } catch (Exception e) {
                        }
                    }
                }).start();
            }

            @Override
            public void onForegroundChanged(boolean foreground, int networkStatus) {

            }

            @Override
            public void onConnectivityChanged(boolean foreground, int networkStatus) {

            }
        });

        maxTime = MetaDataUtil.getLong(context, "ReportTimerMaxTime", GlobalConfig.sendInterval);

    }

    /**
     * Synchronized so concurrent first calls create one instance; later calls ignore their
     * context.
     */
    public static synchronized ReportTimer getInstance(Context context) {
        if (instance == null)
            instance = new ReportTimer(context);

        return instance;
    }


    /**
     * initialDelay is only logged; schedule computes the real delay. A new tick executor is built
     * when none exists or stop shut the old one down, since a shut-down executor rejects tasks.
     */
    public synchronized void startTimer(long initialDelay) {
        CommonUtil.logDebug("Timer", "start 定时器 times: " + initialDelay);

        if (!stopped)
            return;

        stopped = false;
        uploadCount = 0;

        ReportConfig.checkInit();

        if (tickExecutor == null || tickExecutor.isShutdown()) {
            ExecutorHelper.init(context);
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            if (ReportConfig.tickMonitorDisabled) {
                CommonUtil.logVerbose("WatcherHandlerManager", "time tick monitor is disable", null);
            } else {
                // 用代理包装定时线程池以便监控
                Watcher watcher = ExecutorHelper.watcher;
                // The proxy routes every ScheduledExecutorService call through WatcherHandler with
                // the shared watcher; the cast holds because the proxy implements that interface.
                service = (ScheduledExecutorService) Proxy.newProxyInstance(WatcherProxy.class.getClassLoader(),
                        new Class[]{ScheduledExecutorService.class}, new WatcherProxy.WatcherHandler(service, watcher));
            }
            tickExecutor = service;
        }


        long interval = CommonUtil.getUploadInterval(context, QHStatAgent.DataUploadLevel.L5);

        schedule(interval);

    }

    //重新设置定时任务间隔
    public void schedule(long interval) {
        // Called from startTimer under the lock and from TickTask on the tick thread. Any live
        // tick future is cancelled without interrupting before a new one is scheduled.
        CommonUtil.logDebug("Timer", "上报间隔已由" + this.interval + "变更为：" + interval + "秒");
        this.interval = interval;

        if (tickFuture != null && !tickFuture.isCancelled()) {
            tickFuture.cancel(false);
        }

        // A non-positive interval shuts both executors down but leaves stopped false, so
        // startTimer will not restart until stop runs.
        if (interval > 0) {

            //任务何时启动，现在时间
            long now = System.currentTimeMillis();

            ReportConfig.checkInit();

            //距上次上报经过的秒数
            long diff = Math.abs(System.currentTimeMillis() - lastTickTime) / 1000;

            //首次上报时间
            long firstTime = interval > diff ? (interval - diff) : 0;

            //首次上报时间不超过maxTime时，从文件中读取最后上报时间
            if (firstTime <= maxTime) {

                //从文件中加载文件的最后上报时间
                try {
                    // The file is read only when the in-memory estimate starts within maxTime; a
                    // more recent tick stored there can push the start back.
                    String tickTime = FileUtil.readString(GlobalConfig.getLockFilePath(context, "tick"));
                    CommonUtil.logDebug("Timer", "get lastTickTime:" + tickTime);
                    if (!TextUtils.isEmpty(tickTime)) {
                        lastTickTime = Long.parseLong(tickTime);
                    }
                } catch (Exception e) {
                    CommonUtil.logError("Timer", "", e);
                }
            }

            //按最后上报时间重新计算
            diff = Math.abs(now - lastTickTime) / 1000;

            // For example, an interval of 300 s with a tick 120 s ago gives a firstTime of 180; a
            // tick 400 s ago gives 0, so the first tick runs at once. Because of Math.abs, a
            // future stored time counts like a past one.
            firstTime = interval > diff ? (interval - diff) : 0;

            CommonUtil.logDebug("Timer", "ConnectionTimer interval:" + interval + ",FirstTime:" + firstTime + ",span:" + diff + ",last:" + lastTickTime);


            //如果首次上报时间大于最大上报时间，则停止定时器
            if (firstTime > maxTime) {
                // With maxTime 30 and firstTime 180, the timer stops instead of waiting, until
                // startTimer is called again.
                stop();
                return;
            }

            // The first tick runs after firstTime seconds, then every interval seconds.
            tickFuture = tickExecutor.scheduleAtFixedRate(new TickTask(this), firstTime, interval, TimeUnit.SECONDS);
        } else {

            if (tickExecutor != null) {
                tickExecutor.shutdown();
            }

            if (uploadExecutor != null) {
                uploadExecutor.shutdown();
            }
        }
    }

    /**
     * Synchronized so the running-job check and the submit happen together; a call made while a
     * job runs is dropped, not queued.
     */
    public synchronized void upload() {
        CommonUtil.logDebug("Timer", "call method upload()");
        uploadCount++;

        if (uploadFuture != null && !uploadFuture.isDone()) {
            CommonUtil.logDebug("Timer", "now is uploading data");
            return;
        }

        if (uploadExecutor == null || uploadExecutor.isShutdown()) {
            ExecutorHelper.init(context);
            uploadExecutor = ExecutorHelper.wrap(CommonUtil.createExecutor());
        }

        uploadFuture = uploadExecutor.submit(new Runnable() {

            @Override
            public void run() {

                // A skip signal stops the whole timer, not just this run.
                if (ReportUtil.shouldSkipUpload(context)) {
                    stop();
                    return;
                }

                ReportLock lock = null;

                try {
                    CommonUtil.logDebug("Timer", "try upload data");
                    // 防止多进程争抢文件读写
                    lock = ReportLock.create(context, "report");

                    // Ends without updating lastTickTime when another process or job holds the
                    // "report" lock.
                    if (!lock.tryLock()) {
                        CommonUtil.logDebug("Timer", "locked");
                        return;
                    }


                    CommonUtil.logDebug("Timer", "upload");

                    lastTickTime = System.currentTimeMillis();
                    CommonUtil.logDebug("Timer", "update lastTickTime:" + lastTickTime);

                    // Persisting the tick lets later schedule calls compute their delay from this
                    // upload.
                    FileUtil.writeString(GlobalConfig.getLockFilePath(context, "tick"), String.valueOf(lastTickTime));

                    // The condition passes on uploadEnabled only until the first attempt; the
                    // finally block clears it and nothing here sets it back, so later jobs need an
                    // available network.
                    try {
                        //当前网络可用或上报开关打开
                        if (CommonUtil.isNetworkAvailable(context) || uploadEnabled) {

                            // Extra passes run while data is pending and the network is up,
                            // limited by retryCount to three per upload.
                            retryCount = 0;
                            // Each pass reloads prefs, makes sure storage exists, then uploads
                            // through storage and the sender; retryCount 0, 1 and 2 continue, and
                            // 3 breaks, so there are at most four passes.
                            while (true) {
                                PrefsUtils.reload(context);

                                if (ReportUtil.storage == null) {
                                    ReportUtil.initReport(context);
                                }
                                ReportStorageImpl storage = (ReportStorageImpl) ReportUtil.storage;

                                //上报已存储的数据
                                storage.upload();
                                ReportSender.sendStoredData();


                                if (retryCount < 3
                                        && PrefsUtils.hasPendingData(context)
                                        && CommonUtil.isNetworkAvailable(context)) {
                                    retryCount++;
                                    continue;
                                }
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        CommonUtil.logError("Timer", "", e);
                    } finally {
                        uploadEnabled = false;
                    }
                } catch (Throwable t) {
                    CommonUtil.logError("Timer", "", t);
                } finally {
                    try {
                        if (lock != null) {
                            lock.unlock();
                            lock.close();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Called from the stop thread, from schedule and from upload jobs. The tick future is
     * cancelled with interruption, and networkHandle is stopped only on the first stop after a
     * start.
     */
    public void stop() {
        if (tickFuture != null && !tickFuture.isCancelled()) {
            tickFuture.cancel(true);
        }
        if (tickExecutor != null && !tickExecutor.isShutdown()) {
            tickExecutor.shutdown();
        }

        if (uploadExecutor != null && !uploadExecutor.isShutdown()) {
            uploadExecutor.shutdown();
        }

        if (networkHandle != null && !stopped) {
            ((NetworkHandle) networkHandle).stop();
        }
        stopped = true;

        CommonUtil.logDebug("Timer", "stoped 定时器");
    }

    /**
     * Static, holding its timer explicitly; each run may reschedule and then always asks for an
     * upload.
     */
    public static final class TickTask implements Runnable {

        public final ReportTimer timer;

        public TickTask(ReportTimer timer) {
            this.timer = timer;
        }

        @Override
        public void run() {

            try {
                // Errors here are logged so the upload still runs, and so they do not escape run,
                // which would cancel later fixed-rate runs.
                final long interval = CommonUtil.getUploadInterval(timer.context, QHStatAgent.DataUploadLevel.L5);

                CommonUtil.logDebug("Timer", "当前网络上报间隔为:" + timer.interval + ",应为:" + interval);

                if (interval != timer.interval) { //间隔变化时重新调度
                    timer.schedule(interval);
                }
            } catch (Exception e) {
                CommonUtil.logError("Timer", "", e);
            }
            CommonUtil.logDebug("Timer", "tick 触发上报");

            //触发上报
            timer.upload();
        }
    }

    /**
     * Hook that stop calls if set; it is never assigned in this class.
     */
    public interface NetworkHandle {
        void stop();
    }
}
