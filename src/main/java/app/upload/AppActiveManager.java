/*
 * Reports app activation and a next-day retention event, and decides whether to send by timestamps
 * kept in preferences. start creates a fresh session id and stores the context that every other
 * method reads. It also queues an AppActiveUploadTask now and on each foreground or background
 * change the observer flags. That task calls the canUpload checks, which read manual mode, safe
 * mode, network state and stored success times, then calls uploadRetain and uploadActive, which
 * build payloads and send them through postLog. Success times are written only after postLog
 * returns, so a failed send leaves the checks open for a later run.
 */
package app.upload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.qihoo.sdk.report.ReportConfig;
import ad.report.util.ReportUtil;
import app.report.sdk.core.executor.ExecutorHelper;
import com.qihoo.sdk.report.QHStatAgent;
import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.IdProvider;
import report.config.PrefsUtils;
import report.config.ForegroundObserver;

import java.net.HttpURLConnection;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class AppActiveManager {
    /**
     * Built lazily by getExecutor and shared by every activation task submitted here.
     */
    public static volatile ExecutorService executor;
    /**
     * Used until start replaces it. EventUploader also sends it as dc_token, so event queries
     * built before start carry this value.
     */
    public static String sessionId = "DEFAULT_SESSION";
    /**
     * Set by start. Every other method here dereferences it, so start must run first.
     */
    public static Context appContext;

    public static void start(Context context) {
        try {
            // A new id for each start call, so each call to start reports under its own session
            // token.
            sessionId = UUID.randomUUID().toString();
            appContext = context;
            CommonUtil.logInfo("AppActiveManager", "app active upload ");
            getExecutor(appContext).submit(new AppActiveUploadTask());
            ForegroundObserver.register(appContext, new ForegroundObserver.ForegroundListener() {
                @Override
                public final void onBackground(boolean z, int i) {
                    // A new task is queued only when the observer passes true. The task's lock and
                    // the stored times keep repeated tasks from sending the same upload twice.
                    if (z) {
                        CommonUtil.logInfo("AppActiveManager", "app active upload ");
                        AppActiveManager.getExecutor(AppActiveManager.appContext).submit(new AppActiveUploadTask());
                    }
                }

                @Override
                public final void onForeground(boolean z, int i) {
                    if (z) {
                        CommonUtil.logInfo("AppActiveManager", "app active upload ");
                        AppActiveManager.getExecutor(AppActiveManager.appContext).submit(new AppActiveUploadTask());
                    }
                }

                @Override
                public final void onReady() {
                }
            });
        } catch (Throwable th) {
            CommonUtil.logError("AppActiveManager", "init", th);
        }
    }

    public static ExecutorService getExecutor(Context context) {
        // Locks on the class on every call, so concurrent callers end up with one shared executor.
        synchronized (AppActiveManager.class) {
            if (executor == null) {
                // Core size 0, at most one thread and an unbounded queue. Tasks run one at a time
                // in submission order, and the idle thread ends at once because keep-alive is
                // zero.
                ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS,
                        new LinkedBlockingQueue());
                ExecutorHelper.init(context);
                executor = ExecutorHelper.wrap(threadPoolExecutor);
            }
        }
        return executor;
    }

    public static void uploadRetain() {
        // Boolean preference that lets the QHStatAgent copy of the retain event fire only once.
        String str2 = "KEY_RETAIN_QDAS_EVENT_FLAG";
        int i = 0;
        // Waits up to five rounds of one second for an OAID (or an earlier IMEI upload) before sending.
        while (i < 5) {
            try {
                CommonUtil.logInfo("AppActiveManager", "currentTime: " + i);
                String oaid = IdProvider.getOaid(appContext);
                // An IMEI alone does not end the wait. It must also have been sent in an earlier
                // activation, which a nonzero stored time shows.
                if (!TextUtils.isEmpty(CommonUtil.getImei(appContext))) {
                    boolean z = false;
                    if (PrefsUtils.getLong(null, appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME",
                            Long.valueOf(0)) > 0) {
                        CommonUtil.logInfo("AppActiveManager", "checkPeriodWithImei has upload success with imei ");
                        z = true;
                    }
                    if (z) {
                        CommonUtil.logInfo("AppActiveManager", "imei is not null  break");
                        break;
                    }
                }
                if (!TextUtils.isEmpty(oaid)) {
                    CommonUtil.logInfo("AppActiveManager", "oaid   is not null  break");
                    break;
                }
                CommonUtil.logInfo("AppActiveManager", "oaid is null sleep 1000 毫秒");
                Thread.sleep(1000);
                i++;
            } catch (Throwable th) {
                CommonUtil.logError("AppActiveManager", "uploadReatin.getOAID()", th);
                i++;
            }
        }
        try {
            // Sent whether or not an id turned up, since the loop always falls through after five
            // rounds.
            postLog(EventUploader.buildEventQuery(appContext, "$retain1"), GlobalConfig.sdkUrl);
            // Written only after postLog returns. A failed send leaves the time at zero, so
            // canUploadRetain can allow another try the same day.
            PrefsUtils.putValue(appContext, "KEY_UPLOAD_RETAIN_TIME", Long.valueOf(
                    System.currentTimeMillis()));
            CommonUtil.logInfo("AppActiveManager", "upload Reatin  log success");
            if (!PrefsUtils.getBoolean(appContext, str2, Boolean.FALSE)) {
                QHStatAgent.onEvent(appContext, "$retain1", "", QHStatAgent.DataUploadLevel.L9,
                        QHStatAgent.SamplingPlan.NONE);
                PrefsUtils.putValue(appContext, str2, (Object) Boolean.TRUE);
            }
        } catch (Throwable th) {
            CommonUtil.logError("AppActiveManager", "uploadReatin", th);
        }
    }

    /**
     * Gates the resend of activation with an IMEI. It passes only when no IMEI-bearing activation
     * has been recorded and the network is up, outside manual and safe mode.
     */
    public static boolean canUploadWithImei() {
        if (ReportConfig.isManualMode()) {
            CommonUtil.logInfo("AppActiveManager", "checkPeriodWithImei now is manual mode");
            return false;
        } else if (ReportConfig.isSafeMode()) {
            CommonUtil.logInfo("AppActiveManager", "checkPeriodWithImei now is safe mode");
            return false;
        } else if (PrefsUtils.getLong(null, appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME",
                Long.valueOf(0)) > 0) {
            CommonUtil.logInfo("AppActiveManager", "checkPeriodWithImei has upload success with imei ");
            return false;
        } else if (CommonUtil.isNetworkAvailable(appContext)) {
            return true;
        } else {
            CommonUtil.logInfo("AppActiveManager", "checkPeriodWithImei network is not available ");
            return false;
        }
    }

    public static boolean hasImeiPermission() {
        String str = "android.permission.READ_PHONE_STATE";
        boolean z = false;
        // Below API 23 the permission counts as granted, from 23 to 28 it is checked at runtime,
        // and above 28 the result is false. For example, SDK 30 takes the first branch, and 30 <
        // 23 is false, so the method returns false.
        boolean hasPermission = (Build.VERSION.SDK_INT < 23 || Build.VERSION.SDK_INT > 28) ? Build.VERSION.SDK_INT < 23 : CommonUtil.hasPermission(appContext, str);
        // A granted permission is not enough: the IMEI read must also return a non-empty value.
        if (hasPermission && !TextUtils.isEmpty(CommonUtil.getImei(appContext))) {
            z = true;
        }
        return z;
    }

    /**
     * Passes only until the first activation succeeds, because uploadActive stores
     * KEY_UPLOAD_SUCCESS_TIME after a successful post.
     */
    public static boolean canUploadActive() {
        if (ReportConfig.isManualMode()) {
            CommonUtil.logInfo("AppActiveManager", "now is manual mode");
            return false;
        } else if (ReportConfig.isSafeMode()) {
            CommonUtil.logInfo("AppActiveManager", "now is safe mode ");
            return false;
        } else if (PrefsUtils.getLong(null, appContext, "KEY_UPLOAD_SUCCESS_TIME", Long.valueOf(0)) > 0) {
            CommonUtil.logInfo("AppActiveManager", "has upload success ");
            return false;
        } else if (CommonUtil.isNetworkAvailable(appContext)) {
            return true;
        } else {
            CommonUtil.logInfo("AppActiveManager", "network is not available");
            return false;
        }
    }

    public static boolean canUploadRetain() {
        if (ReportConfig.isManualMode()) {
            CommonUtil.logInfo("AppActiveManager", "checkRetainPeriod now is manual mode");
            return false;
        } else if (ReportConfig.isSafeMode()) {
            CommonUtil.logInfo("AppActiveManager", "checkRetainPeriod now is safe mode");
            return false;
        } else if (!CommonUtil.isNetworkAvailable(appContext)) {
            CommonUtil.logInfo("AppActiveManager", "checkRetainPeriod network is not available ");
            return false;
        } else if (PrefsUtils.getLong(null, appContext, "KEY_UPLOAD_RETAIN_TIME", Long.valueOf(0)) > 0) {
            CommonUtil.logInfo("AppActiveManager", "checkRetainPeriod has upload Retain log ");
            return false;
        } else {
            // Zero when the first-call time was never stored. The day difference is then far above
            // 1, so the check fails.
            long longValue = PrefsUtils.getLong(null, appContext, "KEY_FIRST_CALL_TIME", Long.valueOf(0));
            // True only on the local calendar day right after the first call.
            boolean z = ((System.currentTimeMillis() + ((long) TimeZone.getDefault().getRawOffset())) / 86400000) -
                    ((longValue + ((long) TimeZone.getDefault().getRawOffset())) / 86400000) == 1;
            CommonUtil.logInfo("AppActiveManager", "isNotSameDay: " + z);
            return z;
        }
    }

    /**
     * Posts the body str to the URL str2 and returns normally only on HTTP 200. On any other code
     * or error it logs and throws an Exception wrapping the cause.
     */
    public static void postLog(String str, String str2) throws Exception {
        String str3 = "UTF-8";
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = CommonUtil.httpRequest(str2, "POST", str, str3);
            if (httpURLConnection.getResponseCode() != 200) {
                // Thrown inside the try, so the catch below wraps it too and the caller sees it as
                // the cause.
                throw new Exception("upload failed");
            }
        } catch (Throwable th) {
            try {
                CommonUtil.logError("AppActiveManager", "readFromPath", th);
                // The finally block runs before this exception leaves, closing the response stream
                // and disconnecting, so the code after the catch runs only on success.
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
        // On the success path the connection is released here; the error path has already released
        // it above.
        try {
            CommonUtil.closeStream(httpURLConnection.getInputStream());
        } finally {
            httpURLConnection.disconnect();
        }
    }

    /**
     * i is the number of waits the caller made before uploading and is sent as ttimes. str is the
     * target URL.
     */
    public static void uploadActive(int i, String str) throws Exception {
        DisplayMetrics displayMetrics;
        JSONObject jSONObject = new JSONObject();
        String channel = CommonUtil.getChannel(appContext);
        String str2 = "channel";
        String str3 = "DEFAULT_CHANNEL";
        // An empty channel is replaced so the payload always carries a value.
        if (TextUtils.isEmpty(channel)) {
            channel = str3;
        }
        jSONObject.put(str2, channel);
        jSONObject.put("oaid", IdProvider.getOaid(appContext));
        jSONObject.put("gaid", IdProvider.getGaid(appContext));
        jSONObject.put("appkey", CommonUtil.getAppKey(appContext));
        String imei = CommonUtil.getImei(appContext);
        // A non-empty IMEI is included only as its MD5 hash; an empty one is left out.
        if (!TextUtils.isEmpty(imei)) {
            jSONObject.put("imei_md5", ReportUtil.md5(imei));
        }
        jSONObject.put("androidid", CommonUtil.getAndroidId(appContext));
        jSONObject.put("versionName", CommonUtil.getVersionName(appContext));
        jSONObject.put("fingerprint", Build.FINGERPRINT);
        jSONObject.put("brand", Build.BRAND);
        jSONObject.put("model", Build.MODEL);
        jSONObject.put("mf", Build.MANUFACTURER);
        jSONObject.put("osVersion", CommonUtil.getOsVersion());
        jSONObject.put("ttimes", i);
        jSONObject.put("lang", Locale.getDefault().getLanguage());
        WindowManager windowManager = (WindowManager) appContext.getSystemService("window");
        // The screen field is left out when no window manager is returned.
        if (windowManager != null) {
            displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            StringBuilder sb = new StringBuilder();
            sb.append(displayMetrics.widthPixels);
            sb.append("x");
            sb.append(displayMetrics.heightPixels);
            jSONObject.put("screen", sb.toString());
        }
        jSONObject.put("pkg", appContext.getPackageName());
        // Falls back to the current time when no first-call time is stored.
        jSONObject.put("atime", PrefsUtils.getLong(null, appContext, "KEY_FIRST_CALL_TIME",
                Long.valueOf(System.currentTimeMillis())));
        // Both times stay 0 if the package lookup fails, and the payload is still sent.
        long j = 0;
        long j2 = 0;
        try {
            PackageInfo packageInfo = appContext.getApplicationContext().getPackageManager().getPackageInfo(
                    appContext.getPackageName(), 0);
            j = packageInfo.firstInstallTime;
            j2 = packageInfo.lastUpdateTime;
        } catch (Throwable th) {
            CommonUtil.logError("AppActiveManager", "app time", th);
        }
        jSONObject.put("itime", j);
        jSONObject.put("utime", j2);
        jSONObject.put("os", "android");
        jSONObject.put("m2", CommonUtil.getM2(appContext));
        // Captured before encryption so the success branch knows whether this upload carried an
        // IMEI hash.
        boolean isEmpty = TextUtils.isEmpty(jSONObject.optString("imei_md5", null));
        String jSONObject2 = jSONObject.toString();
        String str4 = "UTF-8";
        try {
            // The decoded bytes serve as both the AES key and the IV. Flag 2 is Base64.NO_WRAP, so
            // the output has no line breaks.
            byte[] decode = Base64.decode("aUsyJnpDMjI2eVU0YVM1MQ==".getBytes(str4), 2);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(decode);
            SecretKeySpec secretKeySpec = new SecretKeySpec(decode, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec, ivParameterSpec);
            byte[] doFinal = instance.doFinal(jSONObject2.getBytes(str4));
            // The channel variable is reused to hold the Base64 ciphertext, which becomes the c
            // parameter.
            channel = doFinal != null ? new String(Base64.encode(doFinal, 2), str4) : null;
        } catch (Exception e) {
            CommonUtil.logError("AppActiveManager", "encrypt", e);
            channel = null;
        }
        String str6 = "k=";
        String str7 = "&c=";
        String str8 = "&dc_token=";
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str6 + CommonUtil.getAppKey(appContext));
        sb2.append(str7 + channel);
        sb2.append("&t=a");
        CRC32 crc32 = new CRC32();
        // r carries the CRC32 of the ciphertext string, encoded in the platform default charset.
        crc32.update(channel.getBytes());
        sb2.append("&r=" + crc32.getValue());
        sb2.append(str8 + sessionId);
        sb2.append("&rt=" + System.currentTimeMillis());
        // Throws on failure, so neither success time below is written and the task's checks can
        // pass again on a later run.
        postLog(sb2.toString(), str);
        if (!isEmpty) {
            // Recorded only when the payload carried imei_md5. It makes canUploadWithImei false
            // and ends the wait in uploadRetain early.
            PrefsUtils.putValue(appContext, "KEY_UPLOAD_HAS_IMEI_SUCCESS_TIME", Long.valueOf(
                    System.currentTimeMillis()));
        }
        // Written for every successful post, which makes canUploadActive false from then on.
        PrefsUtils.putValue(appContext, "KEY_UPLOAD_SUCCESS_TIME", Long.valueOf(System.currentTimeMillis()));
        CommonUtil.logInfo("AppActiveManager", "upload app active log success");
    }
}
