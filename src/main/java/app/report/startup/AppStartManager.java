/*
 * Decides when to send an app-start report and sends it on a shared background executor. init runs
 * once per process: it checks the current network type at once, then registers a listener that
 * checks again on each foreground or connectivity change. onNetworkChanged applies the report
 * config gates and the stored markers "a" and "b" before calling upload. upload loads config,
 * takes a cross-process file lock, builds a type-1 header payload and tries to send it directly.
 * On failure it caches the header at most once per day under marker "c"; on success it refreshes
 * "b" and "a", which later checks read.
 */
package app.report.startup;

import android.content.Context;

import ad.report.util.BackgroundTask;
import com.qihoo.sdk.report.ReportConfig;
import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import report.config.ForegroundObserver;
import report.config.GlobalConfig;
import report.config.Header;
import report.config.PrefsUtils;
import report.config.ReportLock;
import app.report.sdk.core.executor.ExecutorHelper;

import com.qihoo.sdk.report.QHStatAgent;

import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public class AppStartManager {

    /**
     * Created lazily by upload with double-checked locking. It is volatile so that a thread which
     * sees it non-null also sees a fully built executor.
     */
    public static volatile ExecutorService executor;

    /**
     * Set only inside the synchronized init and never reset here, so the listener is registered at
     * most once per process.
     */
    public static boolean initialized = false;


    public static synchronized void init(final Context context) {
        if (initialized) {
            return;
        }
        initialized = true;

        // Checks the current network type right away, so a start-up upload does not wait for a
        // change event.
        onNetworkChanged(context, CommonUtil.getNetworkType(context));

        // Foreground and connectivity changes both go to onNetworkChanged with the reported
        // status; onStop does nothing here.
        ForegroundObserver.register(context, new ForegroundObserver.ForegroundListener() {

            @Override
            public void onForegroundChanged(boolean foreground, int networkStatus) {
                AppStartManager.onNetworkChanged(context, networkStatus);
            }

            @Override
            public void onConnectivityChanged(boolean foreground, int networkStatus) {
                AppStartManager.onNetworkChanged(context, networkStatus);
            }

            @Override
            public void onStop() {

            }

        });
    }

    /**
     * Returns at once after handing the task to the executor. The task holds only the application
     * context, not the caller's context.
     */
    public static void upload(final Context context) {
        CommonUtil.logDebug("AppStartManager", "upload()");

        final Context appCtx = context.getApplicationContext();
        GlobalConfig.init(appCtx);
        CommonUtil.logDebug("AppStartManager", "后台活跃上传服务已启动");
        BackgroundTask task = new BackgroundTask(true) {
            @Override
            public void runTask() {
                ReportLock lock = null;

                try {
                    // Prefs, config, report storage and sender protocols are loaded in this order
                    // before any send; each init is guarded, so later uploads skip work already
                    // done.
                    PrefsUtils.load(appCtx);

                    GlobalConfig.loadConfig(appCtx);

                    if (!ReportUtil.isReportInited()) {
                        ReportUtil.initReport(appCtx);
                    }

                    if (!ReportSender.hasProtocols()) {
                        ReportSender.initProtocols(appCtx);
                    }

                    // 防止多进程争抢文件读写
                    lock = ReportLock.create(appCtx, "app_start");

                    // If the "app_start" lock is held elsewhere, this run just ends and nothing
                    // retries it here.
                    if (!lock.tryLock()) {
                        CommonUtil.logDebug("AppStartManager", "locked");
                        return;
                    }

                    //获得IMEI串码
                    final String IMEI = CommonUtil.getImei(appCtx);

                    JSONObject header = Header.getHeader(appCtx, IMEI);

                    JSONObject data = new JSONObject();
                    // The payload is {"header": ..., "type": 1}.
                    data.put("header", header);
                    data.put("type", 1);

                    CommonUtil.logDebug("AppStartManager", data.toString());


                    // A successful direct send refreshes day marker "b" and time marker "a", the
                    // values onNetworkChanged checks before uploading again.
                    if (!ReportSender.sendNow(appCtx, data)) {

                        CommonUtil.logDebug("AppStartManager", "发送失败，加入本地缓存");

                        // Caches the failed header at most once per day: once cached, marker "c"
                        // is set to today, so later failures that day skip the cache write.
                        if (!ReportUtil.isSameDay(appCtx, "c")) {

                            //写入待发送数据
                            ReportUtil.sendReport(appCtx, header, 1L, QHStatAgent.DataUploadLevel.L5);
                            ReportUtil.setCurrentDate(appCtx, "c");
                        }
                    } else {
                        //更新发送时间和日期变量
                        ReportUtil.setCurrentDate(appCtx, "b");
                        ReportUtil.setLastTime(appCtx, "a");
                    }

                } catch (Throwable e) {
                    // Errors go to the agent's error report only when the feedback level passes
                    // threshold 2, and are always logged; nothing escapes the task.
                    if (CommonUtil.shouldFeedback(GlobalConfig.feedbackLevel, 2)) {
                        QHStatAgent.onError(appCtx, CommonUtil.getStackTraceString(e), "dcsdk");
                    }
                    CommonUtil.logError("AppStartManager", "", e);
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
        };


        // The outer check avoids locking on every call; the inner check stops two racing callers
        // from each building an executor.
        if (executor == null) {
            synchronized (AppStartManager.class) {
                if (executor == null) {
                    ExecutorHelper.init(appCtx);
                    executor = ExecutorHelper.wrap(CommonUtil.createExecutor());
                }
            }
        }

        executor.execute(task);
    }

    /**
     * Any exception is logged and swallowed, so listener callbacks never throw.
     */
    public static void onNetworkChanged(Context context, int netType) {
        CommonUtil.logDebug("survivalFeedback", "当前网络名称：" + netType);

        try {
            if (ReportConfig.isDisabled()) {
                return;
            }

            if (ReportConfig.isRestricted()) {
                return;
            }

            ReportConfig.prepare();

            // For netType -101 only the day check applies: upload runs when marker "b" is not
            // today.
            if (netType == -101) {
                if (!ReportUtil.isSameDay(context, "b")) {

                    upload(context);
                }
            } else {

                //情形A.当前时间减去记录时间是否超过间隔
                boolean intervalReached = ReportUtil.checkInterval(context, "a", PrefsUtils.getLong(null, context, "timeInterval_BG", Long.valueOf(GlobalConfig.sessionExpire)).longValue());
                //情形B.基准时间是否为同一天
                if (intervalReached || !ReportUtil.isSameDay(context, "b")) {

                    // Other types also upload when the interval since "a" has passed. That
                    // interval is the "timeInterval_BG" pref, which defaults to the session
                    // expiry. For example, with an interval of 30 and "a" set 40 ago,
                    // intervalReached is true even on the same day.
                    upload(context);
                }
            }
        } catch (Throwable e) {

            CommonUtil.logError("AppStartManager", "", e);
        }
    }
}
