package report.config;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import cloud.jalrorex.BitFlags;

/**
 * The stats SDK's server addresses and limits. The addresses come from the setting "qdas_server"
 * (a base url) in the SDK's settings file; with no setting nothing is sent. The limits start at
 * their defaults and the cloud control changes them.
 */
public final class GlobalConfig {
    public static final String SERVER_SETTING = "qdas_server";

    public static String statUrl = "";
    public static String updateUrl = "";
    public static String sdkUrl = "";
    public static String activeUrl = "";
    public static String activeRetryUrl = "";
    public static String sdkBaseUrl = "";
    public static String defaultTag = "0";

    public static long feedbackLevel = 0L;
    /** Seconds between timer uploads, and the longest first delay of the timer. */
    public static long sendInterval = 30L;
    /** Seconds after which the start record is sent again. */
    public static long sessionExpire = 30L;
    public static long minStorageSize = 1024L * 1024L;
    /** Digits that choose the senders: 1 is the http sender. */
    public static long defaultRate = 1L;
    public static long configInterval = 3600L;
    public static long sessionCount = 0L;
    public static long requestTimeout = 30000L;
    public static long packageMaxSize = 200L * 1024L;
    public static long maxBackupSize = 1024L * 1024L;
    public static long maxRecords = 10L;
    public static long maxCacheSize = 1024L * 1024L;
    public static long minBatchSize = 10L;
    public static HashMap<String, Long> sampleIntervals = new HashMap<>();

    public static void init(Context context) {
        String base = PrefsUtils.getString(context, SERVER_SETTING, null);
        if (TextUtils.isEmpty(base)) {
            return;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        sdkBaseUrl = base;
        statUrl = base + "/stat";
        updateUrl = base + "/update";
        sdkUrl = base + "/sdk";
        activeUrl = base + "/active";
        activeRetryUrl = base + "/active_retry";
    }

    /** Reads back what the cloud control stored. */
    public static void loadConfig(Context context) {
        init(context);
        sessionExpire = PrefsUtils.getLong(null, context, "timeInterval_BG", sessionExpire);
        configInterval = PrefsUtils.getLong(null, context, "timeInterval_Config", configInterval);
        requestTimeout = PrefsUtils.getLong(null, context, "ContinueSessionMillis", requestTimeout);
        minStorageSize = PrefsUtils.getLong(null, context, "MinStorageSize", minStorageSize);
        defaultRate = PrefsUtils.getLong(null, context, "ReportPortocol", defaultRate);
        feedbackLevel = PrefsUtils.getLong(null, context, "Feedback", feedbackLevel);
        sendInterval = PrefsUtils.getLong(null, context, "ReportTimerMaxTime", sendInterval);
    }

    public static String getDataDir(Context context) {
        File dir = new File(context.getFilesDir(), ".qdas");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getLockFilePath(Context context, String name) {
        return getDataDir(context) + name + ".lock";
    }

    /** How many reports of the app key were sent; kept in a file named after the key. */
    public static long getSendTimes(Context context, String appKey) {
        try {
            String text = FileUtil.readString(getDataDir(context) + appKey);
            return TextUtils.isEmpty(text) ? 0L : Long.parseLong(text.trim());
        } catch (Throwable t) {
            return 0L;
        }
    }

    public static String getSdkVersion() {
        return "2.16.11";
    }

    /** The items the cloud control allows; all until it has answered. */
    public static BitFlags getLimitItems(Context context) {
        return new BitFlags(PrefsUtils.getLong(null, context, "LimitItems", -1L));
    }

    public static void setLimitItems(Context context, long bits) {
        PrefsUtils.putValue(context, "LimitItems", bits);
    }

    public static void updateSampling(Context context, String type, long rate) {
        PrefsUtils.putValue(context, "Sampling_" + type, rate);
    }

    /** Whether this device is in the sample (percent) set for the type; unset means all. */
    public static boolean isSampled(Context context, String type) {
        long rate = PrefsUtils.getLong(null, context, "Sampling_" + type, 100L);
        if (rate >= 100L) {
            return true;
        }
        String m2 = CommonUtil.getM2(context);
        return Math.abs((m2 == null ? 0 : m2.hashCode()) % 100) < rate;
    }
}
