package com.qihoo.sdk.report.common;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.ReportConfig;
import com.qihoo.sdk.report.store.DataStore;

import org.json.JSONObject;

import app.report.startup.ReportSender;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.Header;
import report.config.ReportLock;

/**
 * The stats SDK's log and upload helpers, over report.config.CommonUtil.
 */
public final class Logger {

    public static void debug(String tag, String message) {
        CommonUtil.logDebug(tag, message);
    }

    public static void warn(String tag, String message) {
        CommonUtil.logWarn(tag, message);
    }

    public static void info(String tag, String message, Throwable t) {
        CommonUtil.logInfo(tag, message);
    }

    public static void error(String tag, String message, Throwable t) {
        CommonUtil.logError(tag, message, t);
    }

    public static String getAppKey(Context context) {
        return CommonUtil.getAppKey(context);
    }

    public static String getChannel(Context context) {
        return CommonUtil.getChannel(context);
    }

    public static String getM2(Context context) {
        return CommonUtil.getM2(context);
    }

    public static JSONObject getClientInfo(Context context) {
        return Header.buildHeader(context, getAppKey(context));
    }

    /** 0 batched (the default), 1 realtime. */
    public static int getReportPolicy(Context context) {
        return (int) ReportCounter.get(context, "local_report_policy", 0L);
    }

    public static String getStackTrace(Throwable t) {
        return CommonUtil.getStackTrace(t);
    }

    public static boolean isBitSet(long flags, int bit) {
        return CommonUtil.isFlagSet(flags, bit);
    }

    public static boolean shouldUpload(Context context) {
        return ReportConfig.isUploadEnabled() && !ReportConfig.isManualMode() && CommonUtil.isNetworkAvailable(context);
    }

    public static void stopRealtimeReport(Context context) {
        debug("QHStatAgent", "realtime report stopped, data waits for the timer");
    }

    /**
     * Sends what the store holds, under the cross-process "report" lock. A failed send leaves the
     * rest stored and marks the upload failed, so it is tried again later.
     */
    public static void upload(Context context, boolean realtime) {
        debug("QHStatAgent", "upload realtime=" + realtime);
        Context appContext = ContextUtils.getAppContext(context);
        ReportLock lock = null;
        try {
            GlobalConfig.init(appContext);
            if (!ReportSender.hasProtocols()) {
                ReportSender.initProtocols(appContext);
            }
            DataStore.flush(appContext);
            lock = ReportLock.create(appContext, "report");
            if (!lock.tryLock()) {
                debug("QHStatAgent", "upload locked");
                return;
            }
            ReportSender.sendStoredData();
            if (!DataStore.isEmpty(appContext)) {
                QHStatAgent.setUploadFailed(true);
            } else {
                DateTracker.saveDate(appContext, DateTracker.DateKey.LastSendDate.name());
            }
        } catch (Throwable t) {
            error("QHStatAgent", "upload", t);
            QHStatAgent.setUploadFailed(true);
        } finally {
            if (lock != null) {
                lock.unlock();
                lock.close();
            }
        }
    }
}
