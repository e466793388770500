/*
 * Fetches the SDK's cloud configuration over HTTP, decodes it and stores its settings in static
 * fields and in the private "holmes" SharedPreferences. The scheduler drives it through the
 * callback task: shouldRun asks isUpdateDue, and execute calls updateConfigSafely, which calls
 * fetchCloudConfig, which calls decryptCloudConfig. The preference keys "lut", "ui", "upi", "cv",
 * "u" and get_config_status carry state from one run to the next. A status of -1, written after a
 * failure, makes the next due-check fetch again at once. A hash of the last applied config string
 * lets unchanged responses skip re-parsing, and it stops the bundled default from replacing an
 * online config that has already been applied.
 */
package com.qihoo.antispam.holmes.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import com.qihoo.antispam.device.DeviceInfo;
import com.qihoo.antispam.holmes.config.AppConfig;
import com.qihoo.antispam.holmes.config.Config;
import com.qihoo.antispam.holmes.config.ConfigConstants;
import com.qihoo.antispam.holmes.net.HttpRequest;
import com.qihoo.antispam.holmes.upgrade.UpgradeRequester;
import com.qihoo.antispam.holmes.upgrade.Upgrader;
import device.support.HttpClient;
import device.support.Logger;

public class ConfigUpdater {

    /**
     * These static fields are filled by decryptCloudConfig and shared by all instances; aesKey and
     * the enc* fields keep their previous value when a new config carries an empty string for
     * them.
     */
    public static String aesKey;
    /**
     * Static, so only the first isUpdateDue call in the process skips the interval check,
     * whichever instance makes it.
     */
    public static boolean firstLaunch = true;
    public static String encCommands;
    public static String encFiles;
    public static String encRiskCharacteristics;
    public static String deviceInfo;
    public static String configTime;
    public static String cloudConfigVersion;
    public boolean initialized = false;
    /**
     * This is the String.hashCode of the last config that was fully applied; 0 means none has been
     * applied yet, and isConfigHashChanged relies on that.
     */
    public int lastConfigHash = 0;
    public int defaultConfigHash = ConfigConstants.DEFAULT_CONFIG.hashCode();
    public final SharedPreferences prefs;
    /**
     * This is the task registered with TaskScheduler; onResult ignores what it receives.
     */
    public TaskScheduler.ScheduledTask callback = new TaskScheduler.ScheduledTask() {
        @Override
        public int execute() {
            return updateConfigSafely();
        }

        @Override
        public boolean shouldRun() {
            return isUpdateDue();
        }

        @Override
        public boolean onResult(Object result) {
            return false;
        }
    };
    /**
     * Holds the last raw response, or the bundled default once a fallback has replaced it.
     */
    public String responseStr = null;
    public UpgradeRequester requester;
    public final ExecutorService executor;
    public AppConfig config;
    public Upgrader upgrader;
    public int updateCount = 0;
    /**
     * The preference value under this key is 0 after a successful fetch and -1 after any failure;
     * it is absent before the first fetch.
     */
    public final String configStatusKey = "get_config_status";


    /**
     * The preferences file is opened from the config's context; every persisted value that the
     * methods below read or write lives in it.
     */
    public ConfigUpdater(AppConfig config, ExecutorService executor) {
        this.requester = new UpgradeRequester();
        this.config = config;
        this.executor = executor;
        prefs = config.context.getSharedPreferences(
                "holmes", Context.MODE_PRIVATE);

    }

    /**
     * This static bridge lets outside code reach the private isUpdateDue.
     */
    static public boolean isUpdateDue(ConfigUpdater u) {
        return u.isUpdateDue();
    }


    /**
     * The checks run in a fixed order: debug mode, first launch, the failure flag, then the
     * interval. Example: with lut 1,000,000 and ui 3,600,000, a time of 4,500,000 gives a
     * difference of 3,500,000, which is less than ui, so the result is false; at 4,600,000 it is
     * true.
     */
    private boolean isUpdateDue() {
        if (config.debugMode) {
            Logger.log(1, null, "%s", "skip interval check by debugMode");
            return true;
        }

        if (firstLaunch) {
            firstLaunch = false;
            return true;
        }
        int DefaultGetConfigStatus = 0;
        int getconfigstatus = prefs.getInt(configStatusKey, DefaultGetConfigStatus);
        if (-1 == getconfigstatus) {
            Logger.log(android.util.Log.INFO, null, "%s", "getconfigstatus->" + getconfigstatus);
            return true;
        }


        // fetchCloudConfig writes "lut" before it parses the response; the default of 0 makes the
        // difference as large as the current epoch time, so a device that has never fetched is
        // always due.
        long lut = prefs.getLong("lut", 0);
        Logger.log(1, null, "%s", "shouldUpdate lastUpdateTime->" + lut);
        // The interval is compared with a currentTimeMillis difference, so it is in milliseconds.
        int ui = prefs.getInt("ui", Config.defaultUpdateInterval);
        Logger.log(1, null, "%s", "shouldUpdate updateInterval->" + ui);
        long now = System.currentTimeMillis();
        Logger.log(1, null, "%s", "shouldUpdate CurrentTime->" + now);
        return (now - lut >= (long) ui);
    }

    // 调试模式下上传间隔为 0
    public int getUploadInterval() {
        if (config.debugMode) {
            return 0;
        } else {
            return prefs.getInt("upi", Config.defaultUploadInterval);
        }
    }


    /**
     * Synchronized so that scheduler runs and direct calls cannot interleave their writes to the
     * preferences and the static fields. It returns what fetchCloudConfig returns (0 ok, 1
     * collection mode, -1 failure), or 0 when the fetch is skipped.
     */
    public synchronized int updateConfigSafely() {
        int ret = 0;


        // A code 2 response sets config.collection, so later calls that share this config skip
        // here as well.
        if (!config.offlineMode && !config.collection) {

            try {
                ret = fetchCloudConfig();
            } catch (Throwable e) {
                Logger.log(4, e, "updateConfigOnce2 execute");
                // fetchCloudConfig catches its own errors, so this is reached only by a Throwable
                // thrown outside its try, and it still forces a retry on the next due-check.
                prefs.edit().putInt(configStatusKey, -1).apply();
                e.printStackTrace();
            }
        } else {
            Logger.log(1, null, "%s", "skip by offlineMode");
            return ret;
        }
        Logger.log(1, null, "%s", "shouldWaitUpdate1 ret");
        return ret;
    }


    public String getCurrentTimeString() {
        Date date = new Date();
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
        // formats in the device's default time zone.
        SimpleDateFormat x = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = x.format(date);
        return time;
    }


    public synchronized boolean isInModelList() {
        String bm = android.os.Build.MODEL;
        Logger.log(1, null, "CloudLocalConfigCollection bm %s", bm);
        // The match is exact and case-sensitive against Build.MODEL.
        for (String item : ConfigConstants.MODEL_LIST) {
            if (bm.equals(item)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Result: 0 for success or an unchanged config, 1 when the server answers code 2, and -1 for
     * any failure. In localOnly mode it only decodes the bundled default and never touches the
     * network, "lut" or the status key.
     */
    public int fetchCloudConfig() {

        int ifresult = 0;
        // 更新配置
        SharedPreferences.Editor editor = prefs.edit();
        long DEFAULT_CLOUD_CONFIG_VERSION = 0L;
        // This is the version number saved by the last decode (0 before any), sent as the cv
        // request parameter.
        long cloudConfigVersion = prefs.getLong("cv", DEFAULT_CLOUD_CONFIG_VERSION);
        try {
            // 使用本地配置
            if (config.localOnly) {
                if (!decryptCloudConfig(ConfigConstants.DEFAULT_CONFIG, editor)) {
                    Logger.log(4, null, "%s", "decryptCloudConfig fail");
                    return -1;
                }
                editor.apply();
                return 0;
            } else {
                responseStr = HttpRequest.doRequestGet(Config.cloudConfigUrl, buildRequestParams(cloudConfigVersion));
            }

            // 记录本次请求时间，无论请求是否成功

            editor.putLong("lut", System.currentTimeMillis());

            // When waitForCloudConfig is false, the response just fetched is thrown away and the
            // bundled default is parsed instead; the request and the "lut" put above still happen.
            if (!config.waitForCloudConfig) {
                Logger.log(1, null, "mWaitForCloudConfig = %s", "mWaitForCloudConfig true");
                responseStr = ConfigConstants.DEFAULT_CONFIG;
            }

            // 使用默认配置
            if (TextUtils.isEmpty(responseStr)) {
                responseStr = ConfigConstants.DEFAULT_CONFIG;
                Logger.log(4, null, "updateConfigOnce grespStr=null");

            }
            Logger.log(1, null, "updateConfigOnce grespStr length %d", responseStr.length());
            JSONObject obj = new JSONObject(responseStr);
            int code = obj.optInt("code");

            // 返回码不是 0 或 2 时回退到默认配置
            if (0 != code && 2 != code) {
                // The code is read again from the default, so a bad server code leads to the
                // default's own code.
                responseStr = ConfigConstants.DEFAULT_CONFIG;
                obj = new JSONObject(responseStr);
                code = obj.optInt("code");
            }

            // This returns before any apply, so the "lut" time put above is not saved on this
            // path.
            if (2 == code) {
                config.collection = true;
                ifresult = 1;
                Logger.log(1, null, "%s", "mIscollection = true");
                return ifresult;
            }

            if (0 == code) {
                // getString throws if "data" is missing; that lands in the catch below and counts
                // as a failure.
                String data = obj.getString("data");
                if (TextUtils.isEmpty(data)) {
                    return -1;
                }
                // When the response hash equals the last applied one, decryptCloudConfig returns
                // true without writing anything.
                if (!decryptCloudConfig(responseStr, editor)) {
                    Logger.log(4, null, "%s", "decryptCloudConfig fail");
                    return -1;
                }
                if (1 == Config.upgradeType) {
                    // apply updates the in-memory preferences at once, so the getString below sees
                    // the "u" value that decryptCloudConfig has just put.
                    editor.apply();
                    JSONObject upgradeConfig = new JSONObject(prefs.getString("u", null));
                    Logger.log(1, null, "CloudConfig updateConfigOnce upgradeConfig:%s", upgradeConfig.toString());
                    upgrader.applyUpgrade(upgradeConfig);
                    upgrader.startUpgrade();
                }
            }

            // Success clears any earlier -1, so isUpdateDue goes back to the interval check.
            editor.putInt(configStatusKey, 0);
            editor.apply();
            return ifresult;
        } catch (Throwable e) {
            ifresult = -1;
            editor.putInt(configStatusKey, -1);
            editor.apply();

            String err = e.toString();
            String dm = android.os.Build.MODEL;
            String osv = android.os.Build.VERSION.RELEASE;
            String urlStr = Config.errorUrl;
            String param = "updateConfigOnce_error:sdkver:" + Config.sdkVersion + ":Devicemodel:" + dm + ":OsVersion:" + osv + ":error:" + err;
            byte[] strParams = param.getBytes();
            HttpClient.sendRequest("POST", urlStr, strParams);
            Logger.log(4, null, "updateConfigOnce_error：%s", param);
            e.printStackTrace();
        }
        return ifresult;
    }

    /**
     * Example: with lastConfigHash 0, the default's hash returns true, so the default can be
     * applied once. After an online config with hash H is applied, a later default response
     * returns false and H stays in effect. Two distinct strings with equal hashCode values also
     * count as unchanged.
     */
    public boolean isConfigHashChanged(int configHash) {
        if (configHash == lastConfigHash) {
            return false;
        }

        if (configHash == defaultConfigHash && lastConfigHash != 0) {
            // avoid back to default config after online config applied.
            return false;
        }

        String configHashStr = "update config hash is %d";
        Logger.log(1, null, configHashStr, configHash);
        return true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void markInitialized() {
        if (!initialized) {
            initialized = true;
        }
    }

    private void setConfigHash(int configHash) {
        lastConfigHash = configHash;
    }

    /**
     * The input must be JSON whose "data" is NO_WRAP Base64 of a second JSON document. The keys
     * config_time, cloud_config_version, devices_info (with commands and files),
     * risk_characteristics and aes_key are required; if any is missing, the method returns false
     * and leaves the hash and the initialized flag unchanged. Statics assigned before the failing
     * key keep their new values. Preference writes go only to the editor, and the caller must
     * apply it.
     */
    public boolean decryptCloudConfig(String configStr, SharedPreferences.Editor editor) {
        if (TextUtils.isEmpty(configStr) || null == editor) {
            return false;
        }
        // The hash is checked before any parsing, so an identical string returns true without
        // doing any work.
        int configHash = configStr.hashCode();
        if (!isConfigHashChanged(configHash)) {
            return true;
        }

        try {
            JSONObject obj = new JSONObject(configStr);
            String data = obj.getString("data");
            if (TextUtils.isEmpty(data)) {
                return false;
            }
            // 配置解码
            byte[] encodeValue = data.getBytes("UTF-8");

            byte[] decodedValue = Base64.decode(encodeValue, Base64.NO_WRAP);
            // The decoded bytes are turned into text with the platform default charset.
            String decodedStr = new String(decodedValue);

            if (TextUtils.isEmpty(decodedStr)) {
                return false;

            }
            JSONObject configJson = new JSONObject(decodedStr);

            configTime = configJson.getString("config_time");
            Logger.log(1, null, "config_time : %s", configTime);

            cloudConfigVersion = configJson.getString("cloud_config_version");
            Logger.log(1, null, "m_cloud_config_version : %s", cloudConfigVersion);

            JSONObject devicesJson = configJson.getJSONObject("devices_info");
            if (null == devicesJson) {
                return false;

            }
            Logger.log(1, null, "devices_info : %s", devicesJson.toString());
            String commands = devicesJson.getString("commands");
            String files = devicesJson.getString("files");
            String riskCharacteristics = configJson.getString("risk_characteristics");
            Logger.log(1, null, "m_enccommands : %s", commands);
            Logger.log(1, null, "m_encfiles : %s", files);
            Logger.log(1, null, "m_encrisk_characteristics : %s", riskCharacteristics);


            String taes = configJson.getString("aes_key");
            if (!TextUtils.isEmpty(taes)) {
                aesKey = taes;
            }
            if (!TextUtils.isEmpty(commands)) {
                encCommands = commands;
            }
            if (!TextUtils.isEmpty(files)) {
                encFiles = files;
            }
            if (!TextUtils.isEmpty(riskCharacteristics)) {
                encRiskCharacteristics = riskCharacteristics;
            }
            // Each interval is written both to the preferences, where isUpdateDue and
            // getUploadInterval read it, and to the Config default that those reads fall back to.
            if (configJson.has("log_profile_upload_interval")) {
                editor.putInt("upi", configJson.getInt("log_profile_upload_interval"));
                Config.defaultUploadInterval = configJson.getInt("log_profile_upload_interval");
            }
            if (configJson.has("cloud_server_update_interval")) {
                editor.putInt("ui", configJson.getInt("cloud_server_update_interval"));
                Config.defaultUpdateInterval = configJson.getInt("cloud_server_update_interval");
            }
            if (configJson.has("devices_info")) {
                deviceInfo = devicesJson.toString();
            }
            configJson.has("sdk_need_update");

            if (configJson.has("sdk_update_info")) {
                editor.putString("u", configJson.getString("sdk_update_info"));
            }
            // When the key is absent, 0 is stored as "cv", and the next request then sends version
            // 0.
            long cloud_config_version_num = configJson.has("cloud_config_version_num") ?
                    configJson.getLong("cloud_config_version_num") : 0L;

            if (configJson.has("ishttp")) {
                config.isHttp = configJson.getInt("ishttp");
            }
            if(configJson.has("imi")) {
                DeviceInfo.defaultRetryCount = configJson.getInt("imi");
            }
            editor.putLong("cv", cloud_config_version_num);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        // 缓存配置的哈希值
        setConfigHash(configHash);

        // 标记初始化完成
        markInitialized();
        return true;
    }

    /**
     * Builds a raw map of string parameters from the app config, plus the given version as a
     * decimal string and the local time under "chs".
     */
    public Map buildRequestParams(long cloudConfigVersion) {
        Map params = new HashMap();
        params.put("organization", this.config.organization);

        params.put("appkey", this.config.appKey);

        params.put("productId", this.config.productId);
        String m2 = this.config.m2;
        params.put("m2", m2);
        String m1 = this.config.m1;
        params.put("m1", m1);
        params.put("channel", this.config.channel);
        params.put("package", this.config.packageName);
        String osv = this.config.osVersion;
        params.put("osv", osv);
        params.put("cv", String.valueOf(cloudConfigVersion));
        params.put("devicemodel", this.config.deviceModel);
        params.put("appVersion", this.config.appVersion);
        String sdkver = this.config.sdkVersion;
        params.put("sdkver", sdkver);
        params.put("sdkUpdateVersion", String.valueOf(this.config.sdkUpdateVersion));
        String chs = this.getCurrentTimeString();
        params.put("chs", chs);
        return params;
    }
}
