/*
 * Static entry point of an analytics SDK: it sets up shared context state, optional A/B testing
 * and ad monitoring, then queues a background task that registers network and screen listeners,
 * the native crash module, the background reporter and the network crash collector. Lifecycle
 * hooks record timestamps in static fields on the caller's thread, and a later ReportTask, run
 * through TaskExecutor, persists and uploads from those values. onPause depends on
 * sessionStartTime set by onResume, and onPageEnd depends on the page fields set by onPageStart.
 * Events pass through sendEvent, where a stored per-event control entry can override the upload
 * level. Most failures are caught and logged. With bit 2 of the error flags set, internal failures
 * are also queued through onError under level "dcsdk".
 */
package com.qihoo.sdk.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.sdk.report.abtest.ABTestConfig;
import com.qihoo.sdk.report.abtest.AbTestManager;
import com.qihoo.sdk.report.abtest.AbTestSwitch;
import com.qihoo.sdk.report.common.ConnectivityListener;
import com.qihoo.sdk.report.common.ContextUtils;
import com.qihoo.sdk.report.common.CrashHandler;
import com.qihoo.sdk.report.common.DateTracker;
import com.qihoo.sdk.report.common.DeviceInfoReporter;
import com.qihoo.sdk.report.common.JsonBuilder;
import com.qihoo.sdk.report.common.Logger;
import com.qihoo.sdk.report.common.MultiprocessSharedPreferences;
import com.qihoo.sdk.report.common.PreferenceUtils;
import com.qihoo.sdk.report.common.ProcessInfo;
import com.qihoo.sdk.report.common.ReportCounter;
import com.qihoo.sdk.report.common.SharedSettings;
import com.qihoo.sdk.report.core.AdMonitor;
import com.qihoo.sdk.report.core.EventTracker;
import com.qihoo.sdk.report.core.NetworkCrashCollector;
import com.qihoo.sdk.report.core.TaskExecutor;
import com.qihoo.sdk.report.network.NetworkSender;
import com.qihoo.sdk.report.network.SurvivalFeedbackSender;
import com.qihoo.sdk.report.service.BackgroundReporter;
import com.qihoo.sdk.report.store.DataStore;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QHStatAgent {

    public static ReportPolicyListener reportPolicyListener;
    private static QHStatAgent instance = new QHStatAgent();
    /**
     * Set to true at the end of init even when init threw, so a failed init is not retried by
     * later calls.
     */
    public static boolean initialized = false;
    /**
     * Read only by onPause: when false, a pause still records pause time and duration but sends no
     * page event.
     */
    public static boolean trackingEnabled = true;
    private static boolean reportEnabled = true;
    /**
     * Copied into AbTestSwitch.logEnabled only while init runs, so enabling it after init does not
     * change A/B logging; it also gates the Log.w warning in onPause.
     */
    public static boolean loggingEnabled = false;
    private static boolean safeMode = false;
    /**
     * When true, onResume and onPause return at once and record nothing.
     */
    private static boolean disabled = false;
    private static boolean debugMode = false;
    public static String channelName;
    private static long timeoutMillis = 5000L;
    /**
     * Set together by onPageStart; onPageEnd takes the duration from the elapsed-realtime pair, so
     * a wall-clock change between start and end does not distort it.
     */
    public static String currentPageId;
    public static long pageStartTime = 0l;
    public static long pageStartElapsed = 0l;
    /**
     * Set by onResume and read by onPause, which subtracts resumeElapsed from the current elapsed
     * realtime to get the time on screen.
     */
    public static String resumeActivityName;
    public static long resumeElapsed = 0l;
    private static HandlerThread handlerThread = null;
    /**
     * Set to true by onResume when an upload is not allowed; the connectivity and screen-on
     * callback then uploads at once when the network becomes available.
     */
    static boolean uploadFailed = false;
    /**
     * Set around the synchronous realtime upload in tryReport, so a callback that arrives while
     * that upload runs returns without starting another.
     */
    static boolean reporting = false;//防止多次上报
    /**
     * Wall-clock time of the last onResume. While it is still 0 or less, onPause drops the pause.
     * It is also passed to ProcessInfo.updateSession on each event.
     */
    public static long sessionStartTime;


    private static CrashHandler crashHandler;

    private QHStatAgent() {
    }


    /**
     * Only stores the flag. Callers include onResume, when shouldUpload refuses an upload.
     */
    public static void setUploadFailed(boolean isUploadFailed) {
        Logger.debug("QHStatAgent", "setUploadFailed isUploadFailed: " + isUploadFailed);
        uploadFailed = isUploadFailed;
    }

    /**
     * Synchronized and idempotent. The steps up to survivalFeedback run on the caller's thread,
     * and listener registration and the other setup run later in a queued task. Every exception is
     * caught, so init never throws to the caller.
     */
    public static synchronized void init(Context context) {
        Logger.debug("QHStatAgent", "init");
        if (initialized) {
            return;
        }

        Context applicationContext;
        try {
            // If getApplicationContext throws, the passed context is used unchanged for the rest
            // of setup.
            applicationContext = context.getApplicationContext();
        } catch (Throwable throwable) {
            applicationContext = context;
        }
        try {
            MultiprocessSharedPreferences.setContext(applicationContext);
            ContextUtils.init(applicationContext);

            // A/B testing is set up only when uploads are enabled. Channel, uid and manager are
            // copied only when present, so ABTestConfig keeps its own defaults otherwise.
            if (ReportConfig.isUploadEnabled()) {
                ABTestConfig config = new ABTestConfig();

                if (!TextUtils.isEmpty(Logger.getChannel(context))) {
                    config.channel = Logger.getChannel(context);
                }
                if (loggingEnabled) {
                    AbTestSwitch.logEnabled = true;
                }

                if (ReportConfig.isDebugMode()) {
                    config.debug = true;
                }
                config.enabled = true;
                String uid = SharedSettings.getString(context, "uid", "");
                if (!TextUtils.isEmpty(uid)) {
                    config.uid = uid;
                }
                if (ReportConfig.getAbTestManager() != null) {
                    config.abTestManager = ReportConfig.getAbTestManager();
                }
                AbTestManager.init(context, Logger.getAppKey(context), config);
            }

            // Ad monitoring starts only when ReportConfig's default flag is set.
            if (ReportConfig.isDefaultFlag()) {
                Logger.debug("QHStatAgent", "初始化广告监测");
                AdMonitor.init(applicationContext);
            }
            // Called on the caller's thread, before the background task is queued.
            survivalFeedback(applicationContext);
            final Context taskContext = applicationContext;
            // Runs on the executor. A throwable anywhere in it is swallowed silently, except one
            // from ConnectivityListener registration, which is logged and lets the remaining setup
            // continue.
            final ReportTask task = new ReportTask(false) {
                @Override
                public void perform() {
                    try {
                        ReportCounter.init(taskContext);
                        //广播： 接收网络状态改变时间，用于网络改变后上报
                        NetworkSender.register(taskContext);
                        // 网络变化监听(网络联系时需要启动一次上传)

                        try {
                            Logger.debug("QHStatAgent", "startListener");
                            // The callback ignores screen-off and calls tryReport whenever the
                            // network is available on a connectivity change or on screen-on.
                            ConnectivityListener.register(taskContext, new ConnectivityListener.Callback() {

                                @Override
                                public void onScreenOff() {
                                }

                                @Override
                                public void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
                                    Logger.debug("QHStatAgent", "onConnectivityChanged:networkIsAvailable=" + networkIsAvailable
                                            + ",networkClass=" + networkClass);

                                    if (networkIsAvailable) {
                                        tryReport();
                                    }
                                }

                                @Override
                                public void onScreenOn(boolean networkIsAvailable, int networkClass) {
                                    Logger.debug("QHStatAgent", "onScreenOn:networkIsAvailable=" + networkIsAvailable
                                            + ",networkClass=" + networkClass);
                                    if (networkIsAvailable) {
                                        tryReport();
                                    }
                                }

                                // Returns early in a primary or foreground process, or when
                                // StartDate is still today. Otherwise it refreshes the session. If
                                // LastSendDate is also from an earlier day, it waits a second and,
                                // when the store holds data, starts a non-realtime upload. If not,
                                // it uploads in realtime only when uploadFailed is set. Example:
                                // StartDate yesterday, LastSendDate today and uploadFailed true
                                // means updateSession, then upload(context, true).
                                private void tryReport() {
                                    if (ReportConfig.isPrimary()) {
                                        return;
                                    }
                                    if (ReportConfig.isForeground()) {
                                        return;
                                    }
                                    //在网络恢复时或者屏幕点亮时，用于启用session超时
                                    if (!DateTracker.isNewDay(taskContext, DateTracker.DateKey.StartDate.name())) {
                                        return;
                                    }
                                    ProcessInfo.updateSession(taskContext, sessionStartTime);

                                    if (DateTracker.isNewDay(taskContext, DateTracker.DateKey.LastSendDate.name())) {
                                        try {
                                            // Blocks the callback's thread for one second. Any
                                            // throwable, interruption included, is swallowed, and
                                            // the return below means uploadFailed is not checked
                                            // on this path.
                                            Thread.sleep(1000);
                                            if (!DataStore.isEmpty(taskContext)) {
                                                Logger.debug("QHStatAgent", "has data, starting...");
                                                Logger.upload(taskContext, false);
                                            }
                                        } catch (Throwable throwable) {
                                        }
                                        return;
                                    }
                                    if (uploadFailed) {
                                        Logger.debug("QHStatAgent", "立即上报");
                                        if (reporting) {
                                            return;
                                        }
                                        reporting = true;
                                        Logger.upload(taskContext, true);
                                        reporting = false;
                                    }
                                }
                            });
                        } catch (Throwable throwable) {
                            Logger.error("QHStatAgent", "startListener", throwable);
                        }
                        ContextUtils.initInBackground(taskContext);
                        // Does nothing unless native crash collection is enabled in ReportConfig.
                        startNativeModule(taskContext);
                        // The background reporter starts only in a process that is neither primary
                        // nor foreground.
                        if (!ReportConfig.isPrimary() && !ReportConfig.isForeground()) {
                            BackgroundReporter.start(taskContext);
                        }
                        // A missing app key or channel is only logged; setup goes on.
                        if (TextUtils.isEmpty(Logger.getAppKey(taskContext))) {
                            Logger.warn("QHStatAgent", "Qdas SDK error appkey=null  please set appkey");
                        }
                        if (TextUtils.isEmpty(Logger.getChannel(taskContext))) {
                            Logger.info("QHStatAgent", "Qdas SDK error channel=null  please set channel", null);
                        }
                        NetworkCrashCollector.init(taskContext);
                } catch (Throwable ex) {
                }
                }
            };
            TaskExecutor.get(applicationContext).execute(task);
        } catch (Throwable t) {
            // Bit 2 of the error flags decides whether an init failure is also queued as a "dcsdk"
            // error, and such errors count toward onError's cap.
            if (Logger.isBitSet(ContextUtils.getErrorFlags(), 2)) {
                onError(context, Logger.getStackTrace(t), "dcsdk");
            }
            Logger.error("QHStatAgent", "", t);
        }
        initialized = true;
    }

    // 通过反射加载 native 崩溃收集模块
    private static void startNativeModule(Context context) {
        if (!ReportConfig.isAutoCollectNativeCrash()) {
            Logger.debug("NativeModule", "isAutoCollectNativeCrash is false ");
            return;
        }
        try {
            System.loadLibrary("qhsdk-crash");
        } catch (Throwable t) {
            Logger.error("NativeModule", "load library error.", t);
            return;
        }
        try {
            Class.forName("com.qh.sdk.report.crash.NativeLoader")
                    .getMethod("initNativeCrashCollect", String.class)
                    .invoke(null, context.getPackageName() + "/files");
        } catch (Throwable t) {
            Logger.error("NativeModule", "Native 崩溃捕获需要集成相关的jar包,如有问题请联系数据平台部", t);
            return;
        }
        try {
            NativeCrashReporter.init(context);
            ConnectivityListener.register(context, NativeCrashReporter.createConnectivityCallback(context));
        } catch (Throwable t) {
            Logger.error("NativeModule", "load library error.", t);
        }
    }

    /**
     * Runs init first, then on the executor makes the CrashHandler singleton the default
     * uncaught-exception handler. The handler that was installed before is kept in its
     * defaultHandler field.
     */
    public static void setupCrashHandler(final Context context) {
        Logger.debug("QHStatAgent", "onError: context: " + context);
        try {
            init(context);
            final Context appContext = ContextUtils.getAppContext(context);
            // The ReportTask is wrapped in a Thread object, and that object, not a started thread,
            // is what is handed to the executor.
            Thread crashHandlerThread = new Thread(new ReportTask(false) {
                @Override
                public void perform() {

                    crashHandler = CrashHandler.getInstance();
                    crashHandler.context = appContext;
                    crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                }
            });
            TaskExecutor.get(appContext).execute(crashHandlerThread);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onError", t);
        }
    }


    //将错误抓取上传
    public static void onError(Context context, final String error, final String level) {
        Logger.debug("QHStatAgent", "onError: context: " + context + " error: " + error + " level: " + level);
        try {
            final Context errorContext = ContextUtils.getAppContext(context);
            ReportTask reportTask = new ReportTask(true) {
                @Override
                public void perform() {
                    try {
                        JSONObject errorInfo = null;
                        try {
                            init(errorContext);
                            // Only "dcsdk" errors are counted. With the check at 3 or more, the
                            // first three are stored and the fourth and later return. Errors with
                            // any other level, or a null level, are never capped.
                            if (level != null && level.equalsIgnoreCase("dcsdk")) {
                                if (ContextUtils.errorCount >= 3) {
                                    return; //出错次数大于三次的时候，不再继续
                                }
                                ContextUtils.errorCount++;
                            }
                            errorInfo = JsonBuilder.buildError(error, null, level
                                    , Logger.getClientInfo(errorContext), System.currentTimeMillis(), ContextUtils.getErrorExtra());
                            Logger.debug("QHStatAgent", errorInfo.toString());
                            Context tmpcontext = ContextUtils.getAppContext(errorContext);
                            String processName = ProcessInfo.getProcessName(tmpcontext);
                            DataStore.store(tmpcontext, processName, errorInfo);

                            if (ReportConfig.isDebugMode() && Logger.shouldUpload(tmpcontext)) {
                                Logger.upload(errorContext, true);
                            }

                        } catch (Throwable tth) {
                            Logger.error("QHStatAgent", "postErrorInfo", tth);
                        }
                    } catch (Throwable ex) {
                        Logger.error("QHStatAgent", "", ex);
                    }
                }
            };
            TaskExecutor.get(errorContext).execute(reportTask);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onError", t);
        }
    }

    /**
     * 发送自定义事件
     *
     * @param context 上下文
     * @param eid     事件id
     * @param label   事件标签
     * @param level   数据上报等级
     * @param plan    采样计划
     */
    public static void onEvent(Context context, String eid,
                               String label, DataUploadLevel level, SamplingPlan plan) {
        Logger.debug("QHStatAgent"
                , "onEvent: context: " + context + " event_id: " + eid + " label: " + label + " acc: " + 1 + " level: " + level + " plan: " + plan);
        // Single-label form: no map is sent, and acc is fixed at 1.
        int acc = 1;
        sendEvent(context, eid, label, null, acc, level, plan);
    }

    /**
     * 发送自定义事件
     *
     * @param context 上下文
     * @param eid     事件id
     * @param maps    事件标签
     */
    public static void onEvent(Context context, String eid, Map<String, String> maps) {
        Logger.debug("QHStatAgent", "onEvent: context: " + context + " event_id: " + eid + " map: " + maps);
        int acc = 1;
        // Map form with library defaults: acc 1, level L5, plan A. The stored control list can
        // still change the level in sendEvent.
        sendEvent(context, eid, null, maps, acc, DataUploadLevel.L5, SamplingPlan.A);
    }

    /**
     * 发送自定义事件
     *
     * @param context 上下文
     * @param eid     事件id
     * @param maps    事件标签
     */
    public static void onEvent(Context context, String eid, Map<String, String> maps, int acc) {
        Logger.debug("QHStatAgent", "onEvent: context: " + context + " event_id: " + eid + " map: " + maps + " acc: " + acc);
        sendEvent(context, eid, null, maps, acc, DataUploadLevel.L5, SamplingPlan.A);
    }

    /**
     * 发送自定义事件
     *
     * @param context 上下文
     * @param eid     事件id
     * @param maps    事件标签
     * @param level   数据上报等级
     * @param plan    采样计划
     */
    public static void onEvent(Context context, String eid, Map<String, String> maps, DataUploadLevel level, SamplingPlan plan) {
        Logger.debug("QHStatAgent", "onEvent: context: " + context + " event_id: " + eid + " map: " + maps + " acc: " + 1 + " level: " + level + " plan: " + plan);
        int acc = 1;
        sendEvent(context, eid, null, maps, acc, level, plan);
    }

    /**
     * 发送事件
     *
     * @param context   上下文
     * @param eid       事件id
     * @param status    事件状态
     */
    public static void onStatusEvent(Context context, String eid, int status) {
        Logger.debug("QHStatAgent", "onStatusEvent: context: " + context + " event_id: " + eid + " status: " + status);
        // The status value is passed in the acc slot of sendEvent, with level L5 and plan A.
        sendEvent(context, eid, null, null, status, DataUploadLevel.L5, SamplingPlan.A);
    }

    public enum ExtraTagIndex {
        i1,
        i2,
        i3,
        i4,
        i5,
        i6,
        i7,
        i8,
        i9,
        i10
    }

    //事件上报
    private static void sendEvent(Context context, final String eid, final String label, final Map<String, String> maps, final int acc, final DataUploadLevel level, final SamplingPlan plan) {
        try {
            final Context e = ContextUtils.getAppContext(context);
            ProcessInfo.updateSession(e, sessionStartTime);
            final Map map = new HashMap();
            if ((null != maps) && (maps.size() > 0)) {
                map.putAll(maps);
            }
            ReportTask reportTask = new ReportTask(false) {
                @Override
                public void perform() {
                    DataUploadLevel tmplevel = getDataUploadLevel(e, eid, level);
                    TaskExecutor.recordEvent(e, eid, label, map, acc, tmplevel, plan, null, null);
                }
            };
            TaskExecutor.get(e).execute(reportTask);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onEvent", t);
        }
    }

    /**
     * Looks up a JSON string stored under the event name in the "SP_EVENTLIST_FILE_NAME"
     * preferences. No entry returns the caller's level. A "t" key also tracks the event. An "l" of
     * 5 or 9 overrides the level, and any other number keeps it. Example: {"l":9} with L5 passed
     * in returns L9. A parse error, or a throw from the tracker, returns the caller's level.
     */
    private static DataUploadLevel getDataUploadLevel(Context context, String eventName, DataUploadLevel level) {
        DataUploadLevel dataUploadLevel = level;
        try {
            String controlEventList = PreferenceUtils.getString(context, "SP_EVENTLIST_FILE_NAME", eventName);
            if (TextUtils.isEmpty(controlEventList)) {
                Logger.debug("QHStatAgent", "onEvent eventName is not in control eventList eventName: " + eventName);
                return dataUploadLevel;
            }
            JSONObject ceject = new JSONObject(controlEventList);
            if (ceject.has("t")) {
                EventTracker.track(context, eventName);
            }
            if (ceject.has("l")) {
                int levelNum = ceject.getInt("l");
                if (levelNum == 5) {
                    dataUploadLevel = DataUploadLevel.L5;
                } else if (levelNum == 9) {
                    dataUploadLevel = DataUploadLevel.L9;
                }
            }
            return dataUploadLevel;
        } catch (Throwable t) {
            //ignore
        }
        return dataUploadLevel;
    }

    /**
     * Captures the activity name, wall time and on-screen duration on the caller's thread, so a
     * later onResume that overwrites the statics cannot change this record. Example: resumeElapsed
     * 10000 and elapsed realtime 25000 give a duration of 15000 ms.
     */
    public static void onPause(Context context) {
        Logger.debug("QHStatAgent", "onPause: context: " + context);
        try {
            if (disabled) {
                return;
            }
            final Context pauseContext = ContextUtils.getAppContext(context);

            final String activityName = resumeActivityName;
            final long now = System.currentTimeMillis();
            final long duration = SystemClock.elapsedRealtime() - resumeElapsed;


            try {
                if (sessionStartTime <= 0) {
                    if (loggingEnabled) {
                        Log.w("QHStatAgent", "start is 0");
                    }
                    return;
                }

                // The session start is also captured now; the page event sent later uses it as
                // start time and the pause time as end time.
                final long sessionStart = sessionStartTime;
                ReportTask reportTask = new ReportTask(true) {
                    public void perform() {
                        try {
                            // The pause time is saved before the init check, so it is kept even
                            // when init or the page event fails in the inner block.
                            ProcessInfo.setPauseTime(pauseContext, now);
                            PreferenceUtils.put(pauseContext, "QH_SDK_sessionID", "session_last_onpause_time", Long.valueOf(now));
                            try {
                                if (!initialized) {
                                    init(pauseContext);
                                }
                                ProcessInfo.recordPause(pauseContext, activityName, duration, now);
                                if (trackingEnabled) {
                                    sendPageEvent(pauseContext, activityName, sessionStart, now, duration, null, AbTestTag.A);
                                }
                            } catch (Throwable th) {
                                Logger.error("QHStatAgent", "postOnPauseInfo", th);
                            }
                        } catch (Throwable tt) {
                            // Only throwables from the two pause-time writes reach here, since the
                            // inner catch handles everything after them.
                            if (Logger.isBitSet(ContextUtils.getErrorFlags(), 2)) {
                                onError(pauseContext, Logger.getStackTrace(tt), "dcsdk");
                            }
                        }
                    }
                };
                TaskExecutor.get(pauseContext).execute(reportTask);
            } catch (Throwable t) {
                Logger.error("QHStatAgent", "onPause", t);
            }
        } catch (Throwable th) {
            Logger.error("QHStatAgent", "onPause", th);
        }
    }

    /**
     * Sets sessionStartTime, resumeElapsed and resumeActivityName on the caller's thread. The
     * queued task clears the stored last-pause time to 0, runs init and asks ProcessInfo whether
     * this resume opens a new session. The task reads sessionStartTime when it runs, not when it
     * is queued.
     */
    public static void onResume(Context context, String activityName) {
        Logger.debug("QHStatAgent", String.format("onResume conetext: " + context + "activityName: %s ", activityName));
        try {
            if (disabled) {
                return;
            }
            final Context appContext = ContextUtils.getAppContext(context);
            long elapsedRealTime = SystemClock.elapsedRealtime();

            try {
                sessionStartTime = System.currentTimeMillis();
                resumeElapsed = elapsedRealTime;
                resumeActivityName = activityName;
                Logger.debug("Session", "onResume------->" + resumeActivityName);

                ReportTask startReportTask = new ReportTask(true) {
                    public void perform() {
                        try {
                            PreferenceUtils.put(appContext, "QH_SDK_sessionID", "session_last_onpause_time", Long.valueOf(0));
                            init(appContext);
                            Boolean newSession = ProcessInfo.isNewSession(appContext, sessionStartTime);
                            // On a new session, StartDate is saved and client data is stored with
                            // 3, as newSession is true in this branch. When shouldUpload refuses,
                            // uploadFailed is set so the connectivity callback can upload later.
                            if (newSession) {
                                DateTracker.saveDate(appContext, DateTracker.DateKey.StartDate.name());
                                JSONObject clientData = DeviceInfoReporter.build(appContext, Logger.getAppKey(appContext));
                                Logger.debug("QHStatAgent", clientData.toString());
                                DataStore.storeClientData(appContext, clientData, newSession ? 3 : 0, DataUploadLevel.L5);
                                if (Logger.shouldUpload(appContext)) {
                                    Logger.upload(appContext, newSession);
                                }else{
                                    Logger.debug("clientData",clientData.toString());
                                    QHStatAgent.setUploadFailed(true);
                                }
                            }
                        } catch (Throwable th) {
                            if (Logger.isBitSet(ContextUtils.getErrorFlags(), 2)) {
                                onError(appContext, Logger.getStackTrace(th), "dcsdk");
                            }
                        }
                    }
                };
                TaskExecutor.get(appContext).execute(startReportTask);
            } catch (Throwable t) {
                Logger.error("QHStatAgent", "", t);
            }
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onResume", t);
        }
    }

    /**
     * A second onPageStart before onPageEnd overwrites the earlier start without sending it.
     */
    public static void onPageStart(Context context, String pageName) {
        Logger.debug("QHStatAgent", String.format("onPageStart conetext: " + context + "pageId: %s ", pageName));
        try {
            if (!initialized) {
                init(context);
            }

            long durationTime = System.currentTimeMillis();
            pageStartTime = durationTime;
            pageStartElapsed = SystemClock.elapsedRealtime();
            currentPageId = pageName;
            Logger.debug("Page", "Start:" + pageName + "," + durationTime);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onPageStart", t);
        }

    }

    /**
     * The A/B tag is always A here. The duration is the difference of elapsed realtime. A name
     * that differs from the start's is only warned about: the record goes out under the end's
     * pageName with the start's time. A null pageName throws at the comparison and is caught and
     * logged, so nothing is sent.
     */
    public static void onPageEnd(Context context, String pageName, String label) {
        Logger.debug("QHStatAgent", String.format("onPageEnd conetext: " + context + "pageId: %s label: %s", pageName, label));
        AbTestTag abTestTag = AbTestTag.A;
        Logger.debug("QHStatAgent", String.format("onPageEnd conetext: " + context + "pageId: %s label: %s testCase: %s AbTestTag: %s", pageName, label, null, abTestTag));
        try {
            long pageEndTime = System.currentTimeMillis();
            long pageEndELapsed = SystemClock.elapsedRealtime();
            // pageStartTime is only set by onPageStart, so an end with no earlier start in this
            // process is dropped here.
            if (pageStartTime <= 0) {
                Logger.warn("Page", "onPageEnd without onPageStart");
                return;
            }
            long durRealTime = pageEndELapsed - pageStartElapsed;
            final String startpageId = currentPageId;
            long startTime = pageStartTime;
            Logger.debug("Page", "End:" + pageName + "," + pageEndTime + ",startId=" + startpageId + ",durRealTime=" + durRealTime);
            if (!pageName.equalsIgnoreCase(startpageId)) {
                Logger.warn("Page", "onPageEnd时的页面名与onPageStart时的页面名不一样，抛弃前一个页面的数据");
            }
            final Context pageEndContext = ContextUtils.getAppContext(context);
            sendPageEvent(pageEndContext, pageName, startTime, pageEndTime, durRealTime, label, abTestTag);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "onPageEnd", t);
        }
    }

    /**
     * Runs on the executor. A page is stored only when flag 11 is set and sampling allows
     * "activity". The level comes from the "DataUploadLevelPage" setting, default L5. The record
     * is inserted into DataStore, which is created first if needed, then flushed. An immediate
     * upload happens only in debug mode.
     */
    public static void sendPageEvent(final Context context, final String pageId, final long startTime, final long endTime, final long duration, final String label, final AbTestTag abTestTag) {//子线程
        ReportTask sendPageEventReportTask = new ReportTask(true) {
            @Override
            public void perform() {
                try {
                    if (!initialized) {
                        init(context);
                    }

                    if (ContextUtils.getFlags(context).hasFlag(11) && ContextUtils.shouldReport(context, "activity")) {
                        DataUploadLevel level = DataUploadLevel.L5;

                        String levelName = SharedSettings.getString(context, "DataUploadLevel" + DataType.Page.name(), DataUploadLevel.L5.toString());
                        JSONObject pageInfo = JsonBuilder.buildPage(pageId, startTime, endTime, duration, label, null, abTestTag);
                        Logger.debug("QHStatAgent", pageInfo.toString());
                        final String processName = ProcessInfo.getProcessName(context);

                        // valueOf throws for a stored name outside L1, L5 and L9. The catch below
                        // handles it, and nothing is stored.
                        level = DataUploadLevel.valueOf(levelName);

                        if (DataStore.instance == null) {
                            DataStore.init(context);
                        }
                        final String appKey = Logger.getAppKey(context);
                        DataStore.instance.insert(context, appKey, "activity", processName, pageInfo, level);
                        DataStore.flush(context);
                        if (ReportConfig.isDebugMode()) {
                            if (Logger.shouldUpload(context)) {
                                Logger.debug("activityInfo", pageInfo.toString());
                                Logger.upload(context, true);
                            }
                        }
                        return;
                    }

                    Logger.info("QHStatAgent", "Qdas SDK 没有开通'页面访问路径'权限或者设置了'采样'，如有问题请联系数据中心", null);
                    Logger.debug("QHStatAgent", "ActivityFlag:" + ContextUtils.getFlags(context).hasFlag(11) + ",shouldReport:" + ContextUtils.shouldReport(context, "activity"));

                } catch (Exception ex) {
                    if (Logger.isBitSet(ContextUtils.getErrorFlags(), 2)) {
                        onError(context, Logger.getStackTrace(ex), "dcsdk");
                    }
                    Logger.error("QHStatAgent", "", ex);
                }
            }
        };
        TaskExecutor.get(context).execute(sendPageEventReportTask);
    }

    /**
     * Only types 0 and 1 are acted on; any other value is ignored. Switching from policy 0 to 1
     * starts a non-realtime upload, and switching from 1 to 0 stops realtime reporting. The type
     * is then stored as "local_report_policy". Example: policy 0 and type 1 give upload(context,
     * false), then 1 is stored.
     */
    @SuppressLint("InlinedApi")
    public static void setDefaultReportPolicy(Context context, int type) {
        Logger.debug("QHStatAgent", "setDefaultReportPolicy: context: " + context + " reportModel: " + type);
        try {
            init(context);
            Context operationContext = ContextUtils.getAppContext(context);

            Logger.debug("reportType", String.valueOf(type));
            if (type == 0 || type == 1) {
                if (((type == 1) && (Logger.getReportPolicy(operationContext) == 0))) {
                    Logger.upload(operationContext, false);
                } else if (((type == 0) && (Logger.getReportPolicy(operationContext) == 1))) {
                    Logger.stopRealtimeReport(operationContext);
                }
                ReportCounter.put(operationContext, "local_report_policy", Long.valueOf(type));
            }
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "setDefaultReportPolicy", t);
        }
    }

    /**
     * Passed through unchanged to TaskExecutor.recordEvent; onEvent overloads without a plan use
     * A.
     */
    public enum SamplingPlan {
        A,
        B,
        NONE
    }

    /**
     * The control-list mapping in getDataUploadLevel produces only L5 or L9. L1 can still arrive
     * from a caller or from a stored page-level name.
     */
    public static enum DataUploadLevel {
        L1,
        L5,
        L9
    }

    /**
     * Its name is the suffix of the "DataUploadLevelPage" settings key read by sendPageEvent.
     */
    public static enum DataType {
        Page
    }

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    /**
     * 自定义设置debug日志开关
     */
    public static void setLoggingEnabled(boolean loggingEnabled) {
        // Changing the flag here does not reach AbTestSwitch after init has run.
        Logger.debug("QHStatAgent", "setLoggingEnabled enableLogging: " + loggingEnabled);
        QHStatAgent.loggingEnabled = loggingEnabled;
    }

    /**
     * 自定义渠道
     */
    public static void setChannel(Context context, String channel) {
        // channelName is set before DeviceInfoReporter is updated under key "ch", so getChannel
        // returns the new value even if that update throws. init reads the channel from Logger,
        // not from this field.
        Logger.debug("QHStatAgent", "setChannel: context: " + context + " channel: " + channel);
        try {
            channelName = channel;
            DeviceInfoReporter.setValue(context, Logger.getAppKey(context), "ch", channel);
        } catch (Throwable th) {
            Logger.error("QHStatAgent", "setChannel", th);
        }
    }

    public static String getChannel() {
        return channelName;
    }

    /**
     * Returns null when Logger.getM2 throws.
     */
    public static String getM2(Context context) {
        try {
            return Logger.getM2(context);
        } catch (Throwable th) {
            Logger.error("QHStatAgent", "getM2", th);
        }
        return null;
    }

    /**
     * Also called by init on the caller's thread. Failures are logged and not rethrown.
     */
    @Deprecated
    public static void survivalFeedback(Context context) {
        Logger.debug("QHStatAgent", "survivalFeedback context: " + context);
        try {
            SurvivalFeedbackSender.send(ContextUtils.getAppContext(context));
        } catch (Throwable th) {
            Logger.error("QHStatAgent", "survivalFeedback", th);
        }
    }

}
