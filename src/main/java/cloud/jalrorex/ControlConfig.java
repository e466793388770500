/*
 * Fetches a remote control document over HTTP, parses it into typed groups and applies them to
 * GlobalConfig statics and persisted preferences. updateControl is the entry point: it checks the
 * update interval and network, records the attempt time, clears cached flags, builds the request
 * URL, then calls fetchResponse and parseConfig. parseConfig reads the JSON envelope d.c and fills
 * only the groups whose keys are present, leaving the rest null; updateControl applies each group
 * only when it is non-null. Parsing also has side effects of its own: it stores the control
 * version and rewrites the multiprocess event list preferences.
 */
package cloud.jalrorex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ad.report.util.ReportUtil;

import report.config.CommonUtil;
import report.config.GlobalConfig;
import report.config.Header;
import report.config.MetaDataUtil;
import report.config.PrefsUtils;
import report.config.ProtocolNetwork;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.DateTracker;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public final class ControlConfig {
    /**
     * Report tuning values read from the "g" object of the control block; each field falls back to
     * its own default when its key is missing, e.g. sessionMillis 30000 and maxBackupSize 2097152.
     */
    public static final class ReportSettings {
        public long reportMode;
        public long sessionMillis;
        public long backgroundInterval;
        public long reportToSleepTimes;
        public long configInterval;
        public long maxBackupSize;
        public long packageMaxSize;

        public long minStorageSize;
        public long reportProtocol;

        public long feedback;
        public long maxExceptionCount;
        public long reportTimerMaxTime;
        public long maxNativeCrashFileSize;
        public long maxNativeExceptionCount;
    }

    /**
     * Sampling rates read from the "s" object; activityRate defaults to 0, while both plan rates
     * default to 100 when absent.
     */
    public static final class SamplingConfig {
        public long activityRate;
        public long planARate;
        public long planBRate;
    }

    /**
     * Name to long map built from the "t" object; updateControl copies each entry into
     * GlobalConfig.sampleIntervals and into preferences under the same key.
     */
    public static final class ConfigMap {
        public HashMap<String, Long> values;

        /**
         * Keeps only the keys whose value getLong accepts; a key that fails conversion is logged
         * and skipped, so one bad entry does not drop the rest. An empty object yields an empty
         * map, not null.
         */
        public static ConfigMap parse(JSONObject data) {
            ControlConfig.ConfigMap result = new ControlConfig.ConfigMap();
            result.values = new HashMap<String, Long>();

            for (Iterator<String> iterator = data.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                try {
                    result.values.put(key, data.getLong(key));
                }
                catch (Throwable ignored) {
                    CommonUtil.logError("Control", "", ignored);
                }
            }

            return result;
        }
    }

    /**
     * Each group stays null when parseConfig finds no matching key, and updateControl uses that
     * null to decide which groups to apply.
     */
    public ReportSettings reportConfig;
    public SamplingConfig samplingConfig;
    /**
     * Set whenever a "c" block exists, even when it has no "l" key.
     */
    public BitFlags featureFlags;
    public ConfigMap globalConfig;

    /**
     * Never throws: any failure is logged and the partly filled result is returned, so groups
     * parsed before the failure are kept.
     */
    public static ControlConfig parseConfig(final Context context, String s) {
        ControlConfig result = new ControlConfig();

        try {
            // Empty input, "e" (any case) and "{}" all mean no control data, giving a result whose
            // groups are all null.
            if (TextUtils.isEmpty(s) || s.equalsIgnoreCase("e") || s.equalsIgnoreCase("{}")) {
                return result;
            }

            JSONObject controlTotal = new JSONObject(s);
            if (!controlTotal.has("d")) {
                return result;
            }
            JSONObject controlData = controlTotal.getJSONObject("d");
            // 更新本地控制版本
            if (controlData.has("cv")) {
                // The previous version is read before it is overwritten so the change event can
                // carry both the old value ("lv") and the new one ("cv"); the event fires only
                // when they differ, e.g. stored "3" and received "4".
                String v = PrefsUtils.getString(context, "ControlVersion", GlobalConfig.defaultTag);
                String cv = controlData.optString("cv", "0");
                // Both the in-memory default and the stored value are replaced, so the next
                // request URL sends this version.
                GlobalConfig.defaultTag = cv;
                PrefsUtils.putValue(context, "ControlVersion", cv);
                if (!cv.equals(v)) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("lv", v);
                    map.put("cv", cv);
                    QHStatAgent.onEvent(context,
                            "$ccc",
                            map,
                            QHStatAgent.DataUploadLevel.L9,
                            QHStatAgent.SamplingPlan.NONE);

                }
            }
            if (!controlData.has("c")) {
                return result;
            }
            JSONObject control = controlData.getJSONObject("c");
            String appId = ReportUtil.getJsonString(control, "a", "");
            // A missing "l" gives -1, which BitFlags records as unset, so updateControl leaves
            // limit items and cached data untouched.
            long limit = ReportUtil.getJsonLongOr(control, "l", -1L);
            result.featureFlags = new BitFlags(limit);

            if (control.has("s")) {

                JSONObject sampling = control.getJSONObject("s");

                SamplingConfig samplingConfig = new SamplingConfig();

                samplingConfig.activityRate = ReportUtil.getJsonLongOr(sampling, "a", 0L);

                samplingConfig.planARate = ReportUtil.getJsonLongOr(sampling, "ea", 100L);
                samplingConfig.planBRate = ReportUtil.getJsonLongOr(sampling, "eb", 100L);

                result.samplingConfig = samplingConfig;
            }

            if (control.has("g")) {

                JSONObject report = control.getJSONObject("g");

                ReportSettings reportConfig = new ReportSettings();

                // The defaults below apply key by key, so a "g" object may carry only the values
                // it wants to change.
                reportConfig.reportMode = ReportUtil.getJsonLongOr(report, "r", 1L);

                long requestTimeout = ReportUtil.getJsonLongOr(report, "G2", 600L);
                requestTimeout = ReportUtil.getJsonLongOr(report, "G3", 300L);
                requestTimeout = ReportUtil.getJsonLongOr(report, "G4", 180L);

                reportConfig.backgroundInterval = ReportUtil.getJsonLongOr(report, "BG", 28800L);
                long whenRequestTimeout = ReportUtil.getJsonLongOr(report, "W", 60L);

                reportConfig.configInterval = ReportUtil.getJsonLongOr(report, "t", 1L);
                reportConfig.sessionMillis = ReportUtil.getJsonLongOr(report, "s", 30000L);
                reportConfig.packageMaxSize = ReportUtil.getJsonLongOr(report, "p", 5120L);
                reportConfig.maxBackupSize = ReportUtil.getJsonLongOr(report, "b", 2097152L);
                reportConfig.minStorageSize = ReportUtil.getJsonLongOr(report, "ms", 52428800L);

                reportConfig.reportToSleepTimes = ReportUtil.getJsonLongOr(report, "rt", 1L);
                reportConfig.reportProtocol = ReportUtil.getJsonLongOr(report, "rp", 1L);

                reportConfig.feedback = ReportUtil.getJsonLongOr(report, "fb", 0L);
                reportConfig.maxExceptionCount = ReportUtil.getJsonLongOr(report, "me", 100L);
                reportConfig.reportTimerMaxTime = ReportUtil.getJsonLongOr(report, "tm", 30L);
                reportConfig.maxNativeCrashFileSize = ReportUtil.getJsonLongOr(report, "nfs", 2097152L);
                reportConfig.maxNativeExceptionCount = ReportUtil.getJsonLongOr(report, "mncc", 20L);

                result.reportConfig = reportConfig;
            }

            if (control.has("t")) {
                JSONObject globalConfig = control.getJSONObject("t");

                result.globalConfig = ConfigMap.parse(globalConfig);
            }

            // The event list arrives as a JSON string under ep.d, and each entry must itself be an
            // object, which is stored in its string form. Errors are caught here so they do not
            // abort the outer parse.
            if (control.has("ep")) {
                try {
                    JSONObject eventRaw = control.getJSONObject("ep");
                    JSONObject eventData = new JSONObject(eventRaw.getString("d"));
                    HashMap<String, Object> eventMap = new HashMap<String, Object>();
                    for (Iterator<String> iterator = eventData.keys(); iterator.hasNext(); ) {
                        String key = iterator.next();
                        JSONObject value = eventData.getJSONObject(key);
                        eventMap.put(key, value.toString());
                    }

                    // Clearing comes before writing, so a block with an empty list leaves no stale
                    // events; if parsing fails before this line, the old list is kept.
                    ReportUtil.clearMultiprocessPrefs(context, "SP_EVENTLIST_FILE_NAME");

                    if (eventMap.size() > 0) {
                        ReportUtil.putMultiprocessPrefs(context, "SP_EVENTLIST_FILE_NAME", eventMap);
                    }
                }
                catch (Throwable ignored) {
                    CommonUtil.logError("Control", "ep", ignored);
                }
            }
        }
        catch (Throwable ignored) {
            CommonUtil.logError("Control", "", ignored);
        }

        return result;
    }


    /**
     * Returns the body as UTF-8 text only for 2xx responses; any other status, or any exception,
     * yields null instead of propagating.
     */
    public static String fetchResponse(String path) throws Exception {
        String result = null;

        InputStream isr = null;
        HttpURLConnection conn = null;
        boolean failed = false;

        try {
            conn = CommonUtil.openConnection(path, "GET", null, "UTF-8");

            int responseCode = conn.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                isr = conn.getInputStream();
            } else {
                failed = true;
            }
            if (isr != null) {
                result = CommonUtil.readStream(isr, "UTF-8");
            }
        }
        catch (Throwable ignored) {
            failed = true;
            CommonUtil.logError("Control", "readFromPath", ignored);
        }
        finally {
            // Close failures are ignored so they cannot replace an already read result.
            if (isr != null) {
                try {
                    isr.close();
                }
                catch (Throwable ignored) {
                }
            }

            // 只有出错时才断开连接
            if (failed && conn != null) {
                conn.disconnect();
            }
        }

        return result;
    }

    public static void updateControl(final Context context) {
        CommonUtil.logInfo("Control", "云控更新：context: " + context);
        try {
            long configInterval = GlobalConfig.configInterval;
            // Values below 3600 are multiplied by 3600, e.g. 1 becomes 3600; values of 3600 or
            // more are used as given.
            if (configInterval < 3600L) {
                configInterval *= 3600L;
            }
            DateTracker.DateKey intervalKey = DateTracker.DateKey.ControlUpdateTime;
            // Both early returns come before setLastTime, so a skipped attempt does not restart
            // the interval.
            if (!ReportUtil.checkInterval(context, "g", configInterval)) {
                CommonUtil.logInfo("Control", "云控更新不满足间隔");
                return;
            }

            if (!CommonUtil.isNetworkAvailable(context)) {
                CommonUtil.logInfo("Control", "云控更新，网络不可用 ");
                return;
            }

            DateTracker.DateKey lastTimeKey = DateTracker.DateKey.ControlUpdateTime;
            // The attempt time is recorded before the request, so a failed fetch still waits a
            // full interval before the next try.
            ReportUtil.setLastTime(context, "g");

            // 控制被更新时，删除缓存的标记
            MetaDataUtil.removeMeta(context, "EC_Flag");
            MetaDataUtil.removeMeta(context, "EC_SendFlag");

            String av = CommonUtil.getAppVersionName(context);
            String sv = "0.0";
            String engineVersion = "0.0";
            String interfaceVersion = "";
            // Sent as dnp, 1 when the configured network implementation is a ProtocolNetwork and 0
            // otherwise.
            boolean isHttps = (com.qihoo.sdk.report.ReportConfig.networkImpl instanceof ProtocolNetwork) ? true : false;

            // Whole hours since the epoch, e.g. 7200000 ms gives 2; sent as d.
            long time = System.currentTimeMillis() / 3600000L;

            // The stored control version goes into cv, and parseConfig replaces it from the
            // response.
            String url = String.format(Locale.getDefault(),
                    GlobalConfig.sdkBaseUrl + "/su/index.php?k=%s&av=%s&slv=%s&sv=%s&be=%s&cv=%s&p=%s&os=%d&d=%d&dnp=%d",
                    CommonUtil.getAppKey(context), av, engineVersion, sv, interfaceVersion,
                    PrefsUtils.getString(context, "ControlVersion", GlobalConfig.defaultTag),
                    context.getPackageName(), Build.VERSION.SDK_INT, time, (isHttps ? 1 : 0));

            String data = fetchResponse(url);

            CommonUtil.logInfo("Control", "request url :" + url + " data: " + data);

            // Null covers non-2xx statuses and network errors alike, and nothing already stored is
            // changed.
            if (data == null) {
                return;
            }

            CommonUtil.logInfo("Control", "response: " + data);

            ControlConfig controlConfig = ControlConfig.parseConfig(context, data);

            // Each setting is written both to a GlobalConfig static for the running process and to
            // preferences under its own key. Fields and targets do not share names: sessionMillis
            // goes to requestTimeout, backgroundInterval to sessionExpire, reportToSleepTimes to
            // sessionCount, and so on.
            if (controlConfig.reportConfig != null) {
                QHStatAgent.setDefaultReportPolicy(context, (int) controlConfig.reportConfig.reportMode);
                GlobalConfig.sessionExpire = controlConfig.reportConfig.backgroundInterval;
                PrefsUtils.putValue(context, "timeInterval_BG", GlobalConfig.sessionExpire);

                // The next updateControl call reads this value, after the hour scaling above.
                GlobalConfig.configInterval = controlConfig.reportConfig.configInterval;
                PrefsUtils.putValue(context, "timeInterval_Config", GlobalConfig.configInterval);

                GlobalConfig.sessionCount = controlConfig.reportConfig.reportToSleepTimes;
                PrefsUtils.putValue(context, "reportToSleepTimes", GlobalConfig.sessionCount);

                GlobalConfig.requestTimeout = controlConfig.reportConfig.sessionMillis;
                PrefsUtils.putValue(context, "ContinueSessionMillis", GlobalConfig.requestTimeout);

                GlobalConfig.packageMaxSize = controlConfig.reportConfig.packageMaxSize;
                PrefsUtils.putValue(context, "PackageMaxSize", GlobalConfig.packageMaxSize);

                GlobalConfig.maxBackupSize = controlConfig.reportConfig.maxBackupSize;
                PrefsUtils.putValue(context, "MaxBackupSize", GlobalConfig.maxBackupSize);

                GlobalConfig.minStorageSize = controlConfig.reportConfig.minStorageSize;
                PrefsUtils.putValue(context, "MinStorageSize", GlobalConfig.minStorageSize);

                GlobalConfig.defaultRate = controlConfig.reportConfig.reportProtocol;
                PrefsUtils.putValue(context, "ReportPortocol", GlobalConfig.defaultRate);

                GlobalConfig.feedbackLevel = controlConfig.reportConfig.feedback;
                PrefsUtils.putValue(context, "Feedback", GlobalConfig.feedbackLevel);

                GlobalConfig.maxRecords = controlConfig.reportConfig.maxExceptionCount;
                PrefsUtils.putValue(context, "MaxExceptionCount", GlobalConfig.maxRecords);

                GlobalConfig.sendInterval = controlConfig.reportConfig.reportTimerMaxTime;
                PrefsUtils.putValue(context, "ReportTimerMaxTime", GlobalConfig.sendInterval);

                GlobalConfig.maxCacheSize = controlConfig.reportConfig.maxNativeCrashFileSize;
                PrefsUtils.putValue(context, "MaxNativeCrashFileSzie", GlobalConfig.maxCacheSize);

                GlobalConfig.minBatchSize = controlConfig.reportConfig.maxNativeExceptionCount;
                PrefsUtils.putValue(context, "MaxNativeExceptionCount", GlobalConfig.minBatchSize);
            }

            if (controlConfig.samplingConfig != null) {
                // The three rates are stored under the names "activity", "A" and "B".
                GlobalConfig.updateSampling(context, "activity", controlConfig.samplingConfig.activityRate);

                QHStatAgent.SamplingPlan planA = QHStatAgent.SamplingPlan.A;
                GlobalConfig.updateSampling(context, "A", controlConfig.samplingConfig.planARate);
                QHStatAgent.SamplingPlan planB = QHStatAgent.SamplingPlan.B;
                GlobalConfig.updateSampling(context, "B", controlConfig.samplingConfig.planBRate);

                // Runs after the new rates are stored, so cached activity data is dropped when the
                // updated sampling excludes this process.
                if (!GlobalConfig.isSampled(context, "activity")) {
                    ReportUtil.removeJsonKey(context, CommonUtil.getAppKey(context), "activity");
                }
            }
            // limit
            if (controlConfig.featureFlags != null) {
                // Only an explicit "l" value replaces the limit items.
                if (!controlConfig.featureFlags.unset) {
                    GlobalConfig.setLimitItems(context, controlConfig.featureFlags.bits);
                    ReportUtil.getSharedValueFromDefault(context, CommonUtil.getAppKey(context), controlConfig.featureFlags);

                    // 被关闭的功能，清除对应的缓存数据
                    if (!controlConfig.featureFlags.hasFlag(12)) {
                        ReportUtil.removeJsonKey(context, CommonUtil.getAppKey(context), "terminate");
                    }

                    if (!controlConfig.featureFlags.hasFlag(11)) {
                        ReportUtil.removeJsonKey(context, CommonUtil.getAppKey(context), "activity");
                    }

                    if (!controlConfig.featureFlags.hasFlag(16)) {
                        ReportUtil.removeJsonKey(context, CommonUtil.getAppKey(context), "event");
                    }

                    if (!controlConfig.featureFlags.hasFlag(17)) {
                        ReportUtil.removeJsonKey(context, CommonUtil.getAppKey(context), "social");
                    }
                }
            }

            // Entries overwrite any existing sampleIntervals and preference values with the same
            // key; keys not present here keep their old values.
            if (controlConfig.globalConfig != null) {
                HashMap<String, Long> values = controlConfig.globalConfig.values;
                for (String key : values.keySet()) {
                    long value = values.get(key);
                    GlobalConfig.sampleIntervals.put(key, value);
                    PrefsUtils.putValue(context, key, value);
                    CommonUtil.logInfo("GlobalConfig", key + ":" + value);
                }
            }

            // Runs only after every group has been applied, and is skipped on any early return or
            // exception.
            Header.refreshHeader(context);
            CommonUtil.logInfo("Control", "over");
        }
        catch (Throwable ignored) {
            CommonUtil.logError("Control", "", ignored);
        }
    }

}
