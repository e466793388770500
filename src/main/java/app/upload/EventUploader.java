/*
 * Builds the query string for a named event and posts it to sdkUrl. buildEventQuery gathers the
 * app key, advertising and device ids, build fields allowed by the limit flags, channel, package,
 * stored uid, the event name and AppActiveManager's session id. postEvent and
 * AppActiveManager.uploadRetain both send it. getExecutor lazily builds a single-thread executor
 * for callers.
 */
package app.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import ad.report.util.ReportUtil;
import app.report.sdk.core.executor.ExecutorHelper;
import cloud.jalrorex.BitFlags;
import com.qihoo.sdk.report.core.TaskExecutor;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.IdProvider;
import report.config.PrefsUtils;

import java.net.HttpURLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EventUploader {
    public static volatile ExecutorService executor;

    /**
     * Double-checked lazy init: the volatile field lets the unlocked first read see a fully built
     * executor.
     */
    public static ExecutorService getExecutor(Context context) {
        if (executor == null) {
            // Locks on TaskExecutor.class rather than this class. This executor is separate from
            // AppActiveManager's.
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // At most one thread and an unbounded queue, so submitted work runs one at a
                    // time in order.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>());
                    ExecutorHelper.init(context);
                    executor = ExecutorHelper.wrap(threadPoolExecutor);
                }
            }
        }
        return executor;
    }

    public static void postEvent(Context context, String str) throws Exception {
        String buildEventQuery = buildEventQuery(context, str);
        HttpURLConnection httpURLConnection = null;
        try {
            // Throws on any failure or non-200 reply. The catch logs, releases the connection in
            // its finally block and rethrows the cause wrapped in an Exception.
            httpURLConnection = CommonUtil.httpRequest(GlobalConfig.sdkUrl, "POST", buildEventQuery, "UTF-8");
            if (httpURLConnection.getResponseCode() != 200) {
                throw new Exception("upload failed");
            }
        } catch (Throwable th) {
            try {
                CommonUtil.logError("AdvEventManager", "readFromPath", th);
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

    public static String buildEventQuery(Context context, String str) {
        BitFlags limitItems = GlobalConfig.getLimitItems(context);
        StringBuilder sb = new StringBuilder();
        sb.append("appkey=" + CommonUtil.getAppKey(context));
        String gaid = IdProvider.getGaid(context);
        // gaid and imei_md5 are left out when empty, while oaid and androidid are always appended,
        // even when empty.
        if (!TextUtils.isEmpty(gaid)) {
            sb.append("&gaid=" + gaid);
        }
        sb.append("&oaid=" + IdProvider.getOaid(context));
        sb.append("&androidid=" + CommonUtil.getAndroidId(context));
        String imei = CommonUtil.getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            sb.append("&imei_md5=" + ReportUtil.md5(imei));
        }
        sb.append("&os=0");
        sb.append("&vc=2.16.11_dd3fbd2b");
        // Bits 0, 5 and 4 of the limit flags allow model, manufacturer and brand. Each value is
        // URL-encoded and dropped if longer than 20 characters.
        if (limitItems.hasFlag(0)) {
            String str2 = Build.MODEL;
            if (str2.length() <= 20) {
                sb.append("&model=" + Uri.encode(str2));
            }
        }
        if (limitItems.hasFlag(5)) {
            String str3 = Build.MANUFACTURER;
            if (str3.length() <= 20) {
                sb.append("&mf=" + Uri.encode(str3));
            }
        }
        if (limitItems.hasFlag(4)) {
            String str4 = Build.BRAND;
            if (str4.length() <= 20) {
                sb.append("&br=" + Uri.encode(str4));
            }
        }
        // Channel, OS version, package, uid and event name are appended as-is, unlike the encoded
        // build fields above.
        sb.append("&ch=" + CommonUtil.getChannel(context));
        sb.append("&osVersion=" + CommonUtil.getOsVersion());
        sb.append("&pkg=" + context.getPackageName());
        // A missing uid is concatenated as the text null.
        sb.append("&u=" + PrefsUtils.getString(context, "uid", null));
        sb.append("&event_name=" + str);
        // Read when the query is built, so events share the dc_token of the current activation
        // session.
        sb.append("&dc_token=" + AppActiveManager.sessionId);
        return sb.toString();
    }
}
