package report.config;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Helpers of the stats SDK: logging, network state, device and app ids, and http posts.
 */
public final class CommonUtil {
    /** getNetworkType's answer when no network is connected. */
    public static final int NETWORK_NONE = -101;
    private static volatile String appKey;

    // ---------------------------------------------------------------- logging

    public static void logDebug(String tag, String message) {
        if (QHStatAgent.loggingEnabled) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void logInfo(String tag, String message) {
        if (QHStatAgent.loggingEnabled) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message, Throwable t) {
        if (QHStatAgent.loggingEnabled) {
            Log.v(tag, String.valueOf(message), t);
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, String.valueOf(message), t);
    }

    public static void logException(String tag, String message, Throwable t) {
        logError(tag, message, t);
    }

    public static String getStackTrace(Throwable t) {
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String getStackTraceString(Throwable t) {
        return getStackTrace(t);
    }

    // ---------------------------------------------------------------- flags

    public static boolean isFlagSet(long bits, int flag) {
        return (bits & (1L << flag)) != 0;
    }

    public static boolean hasFlag(long bits, int flag) {
        return isFlagSet(bits, flag);
    }

    public static boolean shouldFeedback(long level, int flag) {
        return isFlagSet(level, flag);
    }

    public static boolean isLevelEnabled(long level, int flag) {
        return isFlagSet(level, flag);
    }

    // ---------------------------------------------------------------- network

    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable t) {
            return false;
        }
    }

    /** The connected network's type, or NETWORK_NONE. */
    public static int getNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return info.getType();
            }
        } catch (Throwable ignored) {
        }
        return NETWORK_NONE;
    }

    public static boolean isUploadReady(Context context) {
        return Logger.shouldUpload(context);
    }

    public static void triggerUpload(Context context, boolean realtime) {
        Logger.upload(context, realtime);
    }

    /** Bytes this app received ("dn") and sent ("up"); 0 where the device does not count them. */
    public static HashMap<String, Long> getTrafficStats(Context context) {
        int uid = context.getApplicationInfo().uid;
        HashMap<String, Long> map = new HashMap<String, Long>();
        map.put("dn", Math.max(0L, TrafficStats.getUidRxBytes(uid)));
        map.put("up", Math.max(0L, TrafficStats.getUidTxBytes(uid)));
        return map;
    }

    /** Opens the connection and sends the body; the caller reads the answer. */
    public static HttpURLConnection openConnection(String url, String method, String body, String charset) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod(method);
        conn.setUseCaches(false);
        if (body != null) {
            byte[] bytes = body.getBytes(charset);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
            conn.setFixedLengthStreamingMode(bytes.length);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(bytes);
            } finally {
                out.close();
            }
        }
        return conn;
    }

    public static HttpURLConnection httpRequest(String url, String method, String body, String charset) throws Exception {
        return openConnection(url, method, body, charset);
    }

    public static String readStream(InputStream in, String charset) throws Exception {
        Reader reader = new InputStreamReader(in, charset);
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[1024];
        int n;
        while ((n = reader.read(buf)) > 0) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }

    public static void closeStream(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static ExecutorService createExecutor() {
        return new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    }

    /** Seconds between timer uploads for the level; L9 goes at once. */
    public static long getUploadInterval(Context context, QHStatAgent.DataUploadLevel level) {
        if (level == QHStatAgent.DataUploadLevel.L9) {
            return 0;
        }
        return PrefsUtils.getLong(null, context, "timeInterval_" + level.name(), Long.valueOf(GlobalConfig.sendInterval)).longValue();
    }

    // ---------------------------------------------------------------- encoding

    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Throwable t) {
            return text;
        }
    }

    /** The content parameter of a report post: the JSON text, url-encoded. */
    public static String encodeContent(String text) {
        return urlEncode(text);
    }

    public static byte[] stringToBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String dumpBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static String formatPid(int pid) {
        return String.format("%05d", pid);
    }

    // ---------------------------------------------------------------- ids

    public static void setAppKey(Context context, String key) {
        appKey = key;
        PrefsUtils.putValue(context, "appkey", key);
    }

    public static String getAppKey(Context context) {
        if (TextUtils.isEmpty(appKey) && context != null) {
            appKey = PrefsUtils.getString(context, "appkey", null);
        }
        return appKey;
    }

    public static String getChannel(Context context) {
        if (!TextUtils.isEmpty(QHStatAgent.channelName)) {
            return QHStatAgent.channelName;
        }
        return app.device.DeviceInfo.getChannel(context, true);
    }

    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (Throwable t) {
            return false;
        }
    }

    /** The IMEI when the phone-state permission is granted, else empty. */
    public static String getImei(Context context) {
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable t) {
            return "";
        }
    }

    /** The device id the reports carry: the one every request of the app sends. */
    public static String getM2(Context context) {
        return app.device.DeviceInfo.getImei2(context);
    }

    public static String getUid(Context context) {
        return PrefsUtils.getString(context, "uid", "");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
