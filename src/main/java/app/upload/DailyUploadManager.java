/*
 * Sends a daily statistics header upload and decides whether to send by the local day of the last
 * upload. start keeps the application context and queues a DailyUploadTask at once and on every
 * foreground or background change. upload builds a header JSON with the OAID and GAID, posts it
 * URL-encoded to statUrl and records KEY_LAST_UPLOAD_TIME on success. shouldUploadToday compares
 * that stored time with the current day.
 */
package app.upload;

import android.content.Context;

import com.qihoo.sdk.report.ReportConfig;
import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.Header;
import report.config.IdProvider;
import report.config.PrefsUtils;
import report.config.ForegroundObserver;

import java.net.HttpURLConnection;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

public final class DailyUploadManager {
    public static Context appContext;
    /**
     * Created when the class loads, so it exists before start runs.
     */
    public static ExecutorService executor = CommonUtil.createExecutor();

    public static void start(Context context) {
        // A null context leaves the manager unstarted and appContext null.
        if (context != null) {
            appContext = context.getApplicationContext();
            ForegroundObserver.register(appContext, new ForegroundObserver.ForegroundListener() {
                @Override
                public final void onBackground(boolean z, int i) {
                    // Unlike AppActiveManager's listener, this one ignores the flag and queues a
                    // task on every change.
                    DailyUploadManager.executor.submit(new DailyUploadTask());
                }

                @Override
                public final void onForeground(boolean z, int i) {
                    DailyUploadManager.executor.submit(new DailyUploadTask());
                }

                @Override
                public final void onReady() {
                }
            });
            executor.submit(new DailyUploadTask());
        }
    }

    public static void upload() throws Exception {
        JSONObject buildHeader = Header.buildHeader(appContext, CommonUtil.getAppKey(appContext));
        ReportUtil.putJsonExt(buildHeader, "oaid", (Object) IdProvider.getOaid(appContext));
        ReportUtil.putJsonExt(buildHeader, "gaid", (Object) IdProvider.getGaid(appContext));
        CommonUtil.logInfo("DailyUploadManager", "headerJson: " + buildHeader.toString());
        HttpURLConnection httpURLConnection = null;
        // The header JSON travels URL-encoded in the content parameter, next to p=spg and the app
        // key.
        String str = "p=spg&k=" + CommonUtil.getAppKey(appContext) + "&content=" + CommonUtil.urlEncode(
                buildHeader.toString());
        try {
            httpURLConnection = CommonUtil.httpRequest(GlobalConfig.statUrl, "POST", str, "UTF-8");
            if (httpURLConnection.getResponseCode() != 200) {
                throw new Exception("upload failed");
            }
            // Stored before the stream is closed. A non-200 reply throws first, so no time is
            // written and the next check still passes.
            PrefsUtils.putValue(appContext, "KEY_LAST_UPLOAD_TIME", Long.valueOf(System.currentTimeMillis()));
        } catch (Throwable th) {
            try {
                CommonUtil.logError("DailyUploadManager", "readFromPath", th);
                // The finally block closes the response stream and disconnects before this wrapped
                // exception leaves.
                throw new Exception(th);
            } finally {
                if (httpURLConnection != null) {
                    try {
                        CommonUtil.closeStream(httpURLConnection.getInputStream());
                    } catch (Throwable ignored) {
                    }
                }
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
        }
        try {
            CommonUtil.closeStream(httpURLConnection.getInputStream());
        } finally {
            httpURLConnection.disconnect();
        }
    }

    public static boolean shouldUploadToday() {
        if (ReportConfig.isManualMode()) {
            CommonUtil.logInfo("DailyUploadManager", "now is manual mode");
            return false;
        } else if (ReportConfig.isSafeMode()) {
            CommonUtil.logInfo("DailyUploadManager", "now is safe mode");
            return false;
        } else if (!CommonUtil.isNetworkAvailable(appContext)) {
            CommonUtil.logInfo("DailyUploadManager", "network is not available");
            return false;
        } else {
            // Zero when no upload has succeeded. Day 0 never matches the current day, so the first
            // check passes.
            long longValue = PrefsUtils.getLong(null, appContext, "KEY_LAST_UPLOAD_TIME", Long.valueOf(0));
            // True when the last upload happened on a different local calendar day.
            boolean z = ((System.currentTimeMillis() + ((long) TimeZone.getDefault().getRawOffset())) / 86400000) != ((longValue + ((long) TimeZone.getDefault().getRawOffset())) / 86400000);
            // The logged value is true when the days differ, despite the label.
            CommonUtil.logInfo("DailyUploadManager", "isSameDay: " + z);
            return z;
        }
    }
}
