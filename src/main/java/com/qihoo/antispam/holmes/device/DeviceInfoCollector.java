/*
 * Builds one JSONObject of device attributes, each stored under a short key, and decides which
 * keys to fill from the JSON configuration string in ConfigUpdater.deviceInfo. collectDeviceInfo
 * runs a fixed sequence of collectors that all write into that one shared object. Each collector
 * first asks readConfigFields for the keys switched on in its own config group, then fills only
 * those keys and ignores names it does not recognise. Sources include telephony and Wi‑Fi
 * services, Build constants, display metrics, system, secure and global settings, system
 * properties, /proc/cpuinfo, the app's own signature, and cached sensor, cell and rotation
 * recorders.
 */
package com.qihoo.antispam.holmes.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import device.state.DeviceInfoCache;
import device.state.SensorRecorder;
import device.state.TelephonyRecorder;
import device.support.Logger;
import device.support.DeviceSettings;
import device.utils.DeviceUtils;
import report.config.CommonUtil;
import com.qihoo.antispam.holmes.update.ConfigUpdater;
import com.qihoo.antispam.holmes.receiver.BatteryReceiver;
import com.qihoo.antispam.holmes.device.oaid.OaidFetcher;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All methods are static and keep no fields; the only shared data is the caller's JSONObject and
 * the configuration string read in readConfigFields.
 */
public class DeviceInfoCollector {

    /**
     * Every collector mutates the same deviceInfo; the key sets handled by the switch statements
     * below do not overlap, so no collector overwrites another's value.
     */
    public static JSONObject collectDeviceInfo(Context context) {

        JSONObject deviceInfo = new JSONObject();
        try {
            collectTelephonyInfo(context, deviceInfo);
            registerBatteryReceiver(context, deviceInfo);
            collectBuildInfo(deviceInfo);
            collectCpuHardware(deviceInfo);
            collectCpuCount(deviceInfo);
            collectDisplayMetrics(context, deviceInfo);
            collectGlobalSettingsInfo(context, deviceInfo);
            collectSecurityProps(deviceInfo);
            collectPackageSignature(context, deviceInfo);
            collectSettingsSystem(context, deviceInfo);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        Logger.log(1, null, "%s", "collectDeviceInfo out");
        // Never null; it is empty when the configuration enables nothing or the first collector
        // fails before putting anything.
        return deviceInfo;
    }

    public static void collectCpuCount(JSONObject deviceInfo) {
        // The path only selects which config entry enables these keys; nothing is read from that
        // directory.
        List<String> attrs = readConfigFields("filescpu", "path", "/sys/devices/system/cpu/");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq33":
                            //cpu的核心数量
                            deviceInfo.put("nq33", Runtime.getRuntime().availableProcessors());
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void collectSecurityProps(JSONObject deviceInfo) {
        // Entry matched by command "getprop"; each value is read through DeviceUtils rather than
        // by running that command.
        List<String> attrs = readConfigFields("commands", "command", "getprop");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq39":
                            //锁屏时是否不要求SIM卡
                            boolean bSIM = DeviceUtils.getSystemPropertyBoolean("keyguard.no_require_sim", false);
                            deviceInfo.put("nq39", bSIM);
                            break;
                        case "nq40":
                            //ro.secure 是否为1
                            deviceInfo.put("nq40", DeviceUtils.getSystemPropertyInt("ro.secure", 0) == 1);
                            break;
                        case "nq41":
                            //ADB 是否需要授权
                            deviceInfo.put("nq41", DeviceUtils.getSystemPropertyInt("ro.adb.secure", 0) == 1);
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void collectBuildInfo(JSONObject deviceInfo) {
        // Enabled keys come from the "class_field" group entry whose "class" is "Build".
        List<String> attrs = readConfigFields("class_field", "class", "Build");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq17":
                            deviceInfo.put("nq17", Build.ID);
                            break;
                        case "nq18":
                            deviceInfo.put("nq18", Build.DISPLAY);
                            break;
                        case "nq19":
                            deviceInfo.put("nq19", Build.PRODUCT);
                            break;
                        case "nq20":
                            deviceInfo.put("nq20", Build.DEVICE);
                            break;
                        case "nq25":
                            deviceInfo.put("nq25", Build.TYPE);
                            break;
                        case "nq26":
                            deviceInfo.put("nq26", Build.TAGS);
                            break;
                        case "nq27":
                            deviceInfo.put("nq27", Build.HOST);
                            break;
                        case "nq28":
                            //系统开发代号
                            deviceInfo.put("nq28", Build.VERSION.CODENAME);
                            break;
                        case "nq29":
                            //Android版本的Incremental ID
                            deviceInfo.put("nq29", Build.VERSION.INCREMENTAL);
                            break;
                        ///////////////////////Android L///////////////////////////////
                        case "nq30":
                            //cpu的主ABI  Android 5.0以上
                            if (Build.VERSION.SDK_INT >= 21) {
                                // Below API 21 the key is left out entirely instead of being set
                                // to an empty value.
                                deviceInfo.put("nq30", Build.SUPPORTED_ABIS[0]);
                            }
                            break;
                        case "nq31":
                            //cpu的备用ABI  Android 5.0以上
                            if (Build.VERSION.SDK_INT >= 21 && Build.SUPPORTED_ABIS.length > 1) {
                                deviceInfo.put("nq31", Build.SUPPORTED_ABIS[1]);
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }

    }

    public static void collectDisplayMetrics(Context context, JSONObject deviceInfo) {
        // Entry with class "DisplayMetrics"; the metrics are fetched once, only when at least one
        // key is enabled.
        List<String> attrs = readConfigFields("class_field", "class", "DisplayMetrics");
        if (attrs.size() > 0) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq6":
                            //屏幕的逻辑密度
                            deviceInfo.put("nq6", displayMetrics.density);
                            break;
                        case "nq7":
                            //获取屏幕密度DPI（120 / 160 / 240 / 320 / 400 / 480）
                            deviceInfo.put("nq7", displayMetrics.densityDpi);
                            break;
                        case "nq8":
                            //X方向每英寸的像素数
                            deviceInfo.put("nq8", displayMetrics.xdpi);
                            break;
                        case "nq9":
                            //Y方向每英寸的像素数
                            deviceInfo.put("nq9", displayMetrics.ydpi);
                            break;
                        case "nq11":
                            //获取屏幕的字体缩放比例
                            deviceInfo.put("nq11", displayMetrics.scaledDensity);
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void collectTelephonyInfo(Context context, JSONObject deviceInfo) {
        // Entry with class "TelephonyManager", though the keys handled below also cover
        // identifiers, OAID, sensors, cells, rotation and Wi‑Fi.
        List<String> attrs = readConfigFields("class_field", "class", "TelephonyManager");
        Logger.log(1, null, "collectTelephonyInfo attrs=%s", attrs.toString());
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    // Reset for each name, so when the telephony service is missing the key still
                    // gets an empty string.
                    String value = "";
                    TelephonyManager telephonyManager = null;
                    switch (name) {
                        case "nq2":
                            //获取国家编号
                            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            if (null != telephonyManager) {
                                value = telephonyManager.getSimCountryIso();
                            }
                            deviceInfo.put("nq2", value);
                            break;
                        case "nq3":
                            //返回SIM卡运行商代码
                            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            if (null != telephonyManager) {
                                // getSimOperator returns the MCC followed by the MNC as one digit
                                // string.
                                value = telephonyManager.getSimOperator();
                            }
                            deviceInfo.put("nq3", value);
                            break;
                        case "nq4":
                            //返回服务网络的国家编号
                            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            if (null != telephonyManager) {
                                value = telephonyManager.getNetworkCountryIso();
                            }
                            deviceInfo.put("nq4", value);
                            break;
                        case "nq5":
                            //获取当前移动供应商的名称
                            telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                            if (null != telephonyManager) {
                                value = telephonyManager.getNetworkOperatorName();
                            }
                            deviceInfo.put("nq5", value);
                            break;
                        case "qom2":
                            String m2 = "";
                            // m2 starts as "", so if logging the failure also throws, the key is
                            // still written with an empty string.
                            try {
                                m2 = CommonUtil.getM2(context);
                            } catch (Throwable t) {
                                try {
                                    CommonUtil.logError("QHStatAgent", "getM2", t);
                                    // Setting null makes the later put remove "qom2" from the
                                    // object (org.json treats a null value as removal), so a
                                    // failed lookup leaves the key absent.
                                    m2 = null;
                                } catch (Throwable ignored) {
                                }
                            }
                            deviceInfo.put("qom2", m2);
                            break;
                        case "$m2":
                            // Android ID and serial are read once and appended to every phone
                            // number before hashing.
                            String aid = DeviceUtils.getAndroidId(context);
                            String sid = DeviceUtils.getSerial(context);
                            ArrayList<String> phoneNumbers = DeviceSettings.getPhoneNumberList(context);
                            JSONArray $m2 = new JSONArray();
                            for (String phoneNumber : phoneNumbers) {
                                // One MD5 per phone number of phoneNumber + aid + sid concatenated
                                // in that order; an empty number list gives an empty array.
                                $m2.put(DeviceUtils.md5(phoneNumber + aid + sid));
                            }
                            deviceInfo.put("$m2", $m2);
                            break;
                        case "aid":
                            // Stored as read, while sid and mid below are stored only as MD5
                            // hashes.
                            deviceInfo.put("aid", DeviceUtils.getAndroidId(context));
                            break;
                        case "sid":
                            deviceInfo.put("sid", DeviceUtils.md5(DeviceUtils.getSerial(context)));
                            break;
                        case "mid":
                            deviceInfo.put("mid", DeviceUtils.md5(DeviceUtils.getWifiMacAddress()));
                            break;
                        case "nq49":
                            //获取OAID
                            Logger.log(1, null, "%s", "oadi nq49");
                            // At API 23 and below no fetcher is created and the key is always an
                            // empty string.
                            if (Build.VERSION.SDK_INT <= 23) {//android低版本直接返回空
                                deviceInfo.put("nq49", "");
                            } else {
                                OaidFetcher oaidFetcher = new OaidFetcher(context);
                                String m_oaid = "";
                                try {
                                    // The fetch is given a limit of 6 seconds; a throw or timeout
                                    // leaves m_oaid as "" and the key is then written empty.
                                    m_oaid = oaidFetcher.fetch(6, TimeUnit.SECONDS);
                                } catch (Throwable t) {
                                    t.printStackTrace();
                                    Log.e("holmes", "oaid 获取失败!");
                                }
                                Logger.log(1, null, "m_oaid =%s", m_oaid);
                                if (!TextUtils.isEmpty(m_oaid)) {
                                    deviceInfo.put("nq49", m_oaid);
                                } else {
                                    deviceInfo.put("nq49", "");
                                }

                            }
                            break;
                        case "nq50":// 传感器数据
                            // Reads buffers held by the process-wide DeviceInfoCache instance,
                            // shared with whatever code fills the recorders.
                            DeviceInfoCache deviceInfoCache = DeviceInfoCache.getInstance(context);
                            SensorRecorder sensorRecorder = deviceInfoCache.sensorRecorder;
                            JSONArray sensorArray = new JSONArray();
                            List<Object> samples = new ArrayList<>();
                            //解析数据
                            for (Map.Entry<Integer, SensorRecorder.SensorBuffer> sensorEntry : sensorRecorder.sensorBuffers.entrySet()) {
                                SensorRecorder.SensorBuffer sensorBuffer = sensorEntry.getValue();
                                List<?> samplesPerSensor = sensorBuffer.drainSamples();
                                if (samplesPerSensor.size() > 0) {
                                    samples.addAll(samplesPerSensor);
                                }
                            }
                            for (int index = 0; index < samples.size(); index++) {
                                sensorArray.put(samples.get(index));

                            }
                            deviceInfo.put("nq50", sensorArray);
                            break;
                        case "nq51":// 获取基站信息
                            DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
                            TelephonyRecorder telephonyRecorder = cache.telephonyRecorder;
                            // 首次使用时创建基站状态
                            if (telephonyRecorder.cellState == null) {
                                // CellState is an inner class, so it must be created through the
                                // recorder instance; created on first use, which then yields an
                                // empty array until cells are added.
                                telephonyRecorder.cellState = telephonyRecorder.new CellState();
                            }
                            TelephonyRecorder.CellState cellState = telephonyRecorder.cellState;
                            JSONArray cellArray = new JSONArray();
                            //解析数据
                            for (JSONObject cell : cellState.cells) {
                                cellArray.put(cell);
                            }
                            deviceInfo.put("nq51", cellArray);

                            break;
                        case "nq52"://获取旋转角度
                            DeviceInfoCache rotationDeviceInfoCache = DeviceInfoCache.getInstance(context);
                            // The value is whatever getRotationInfo returns, put without
                            // conversion.
                            deviceInfo.put("nq52", rotationDeviceInfoCache.rotationRecorder.getRotationInfo());
                            break;
                        case "nq55":
                            // Only makes sure the cache instance exists; the key itself is always
                            // an empty string.
                            DeviceInfoCache.getInstance(context);
                            deviceInfo.put("nq55", "");
                            break;
                        case "nq22":/*获取所连接WIFI的强度(RSSI)大小*/
                            // Stays 0 when Wi‑Fi is not connected or the Wi‑Fi service is missing;
                            // a real RSSI is a negative dBm value, e.g. -55.
                            int wifiRssi = 0;
                            ConnectivityManager ConnectMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo networkInfo = ConnectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            // A null NetworkInfo, as when the device has no Wi‑Fi network type,
                            // counts as not connected.
                            boolean isWifiConnected = networkInfo != null ? networkInfo.isConnected() : false;
                            if (isWifiConnected) {
                                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                                if (wifiManager != null) {
                                    wifiRssi = wifiManager.getConnectionInfo().getRssi();
                                }
                            }
                            deviceInfo.put("nq22", wifiRssi);
                            break;
                        // Names not handled here are skipped, so config keys unknown to this
                        // version are ignored.
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void collectSettingsSystem(Context context, JSONObject deviceInfo) {
        // Entry with class "Settings.System.getString"; every read goes through
        // DeviceSettings.readSettingInt.
        List<String> attrs = readConfigFields("class_field", "class", "Settings.System.getString");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq10":
                            //设置多久屏幕超时
                            deviceInfo.put("nq10", DeviceSettings.readSettingInt(context, Settings.System.SCREEN_OFF_TIMEOUT));
                            break;
                        case "nq23":
                            //设置是否允许根据物理方向来旋转屏幕
                            deviceInfo.put("nq23", DeviceSettings.readSettingInt(context, Settings.System.ACCELEROMETER_ROTATION) == 1);
                            break;
                        case "nq24":
                            //是否自动锁屏
                            deviceInfo.put("nq24", DeviceSettings.readSettingInt(context, Settings.Secure.LOCK_PATTERN_AUTOLOCK));
                            break;
                        case "nq47":
                            //是否开启无障碍服务
                            deviceInfo.put("nq47", DeviceSettings.readSettingInt(context, Settings.Secure.ACCESSIBILITY_ENABLED) == 1);
                            break;
                    }
                }
            } catch (JSONException e) {
            }

        }
    }

    public static void collectPackageSignature(Context context, JSONObject deviceInfo) {
        // Entry with class "PackageManager"; only the app's own package is examined.
        List<String> attrs = readConfigFields("class_field", "class", "PackageManager");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq15":   //应用签名的 md5
                            String packageName = context.getPackageName();
                            Signature[] signarray = null;
                            if (!TextUtils.isEmpty(packageName)) {
                                PackageManager pm = context.getPackageManager();
                                try {
                                    // GET_SIGNATURES returns the signing certificates in
                                    // PackageInfo.signatures.
                                    PackageInfo pkinfos = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                                    if (pkinfos != null) {
                                        signarray = pkinfos.signatures;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    // 若未找到，不传递
                                }
                            }
                            if (signarray != null) {
                                // The hash covers the text from Arrays.toString, which joins each
                                // element's toString inside brackets and commas; with no
                                // signatures found the key is left out.
                                deviceInfo.put("nq15", DeviceUtils.md5(Arrays.toString(signarray)));
                            }
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void collectCpuHardware(JSONObject deviceInfo) {
        // Entry with path "/proc/cpuinfo", the same file read below.
        List<String> attrs = readConfigFields("filescpu", "path", "/proc/cpuinfo");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq32":
                            //cpu的信息
                            FileReader fr;
                            String Hardware = "";
                            try {
                                fr = new FileReader("/proc/cpuinfo");
                                BufferedReader localBufferedReader = new BufferedReader(fr);
                                // Reads line by line and stops at the first line containing
                                // "Hardware" or at end of file, closing the reader on both paths.
                                while (true) {
                                    String str = localBufferedReader.readLine();
                                    if (str != null) {
                                        if (str.contains("Hardware")) {
                                            // Keeps only the text between the first and second
                                            // colon, leading space included, e.g. "Hardware\t:
                                            // abc123" gives " abc123"; no matching line leaves "".
                                            String Hardwarestr = str.split(":")[1];
                                            Hardware = Hardwarestr;
                                            localBufferedReader.close();
                                            break;
                                        }
                                    } else {
                                        localBufferedReader.close();
                                        break;
                                    }
                                }
                            } catch (IOException localIOException) {
                            }
                            // Written even when the file could not be read, in which case the
                            // value is the empty string.
                            deviceInfo.put("nq32", Hardware);
                            break;
                    }
                }
            } catch (JSONException e) {
            }
        }
    }

    public static void registerBatteryReceiver(Context context, JSONObject deviceInfo) {
        // Entry with class "BatteryManager"; nothing is put here directly.
        List<String> attrs = readConfigFields("class_field", "class", "BatteryManager");
        if (attrs.size() > 0) {
            // The receiver gets the same deviceInfo and the enabled names, so any values it adds
            // land in the object collectDeviceInfo returned.
            BatteryReceiver br = new BatteryReceiver(attrs, deviceInfo);
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            // A new receiver is registered on every call; ACTION_BATTERY_CHANGED is a sticky
            // broadcast, so its last value is delivered right after registration.
            context.registerReceiver(br, filter);
        }
    }

    public static void collectGlobalSettingsInfo(Context context, JSONObject deviceInfo) {
        // Entry with command "settings list global"; values are read through DeviceSettings, not
        // by running that command.
        List<String> attrs = readConfigFields("commands", "command", "settings list global");
        if (attrs.size() > 0) {
            try {
                for (String name : attrs) {
                    switch (name) {
                        case "nq36":
                            //是否打开ADB调试
                            if (Build.VERSION.SDK_INT >= 17) {
                                deviceInfo.put("nq36", DeviceSettings.readSettingInt(context, Settings.Global.ADB_ENABLED) == 1);
                            }
                            break;
                        case "nq37":
                            //是否打开gps
                            deviceInfo.put("nq37", DeviceSettings.isGpsEnabled(context));
                            break;
                    }
                }
            } catch (JSONException e) {
                Log.e("holmes", "collectGlobalSettingsInfo JSONException 异常");
                e.printStackTrace();
            }catch (Exception e){
                Log.e("holmes", "collectGlobalSettingsInfo 反射异常 = " + e.toString());
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据name获取配置中对应的 fields 里已打开的属性
     *
     * @param name,       配置中的分组名
     * @param vName,      分组中用于匹配的键
     * @param defaultName 需要匹配的键值
     * @return 已打开的属性名列表
     */
    public static List<String> readConfigFields(String name, String vName, String defaultName) {
        // Returned even on failure; a JSONException leaves it empty or holding the names gathered
        // before the bad entry.
        List<String> dArr = new ArrayList<>();
        try {
            // The config is parsed on every call, once per collector.
            JSONObject data = new JSONObject(ConfigUpdater.deviceInfo);
            // optString returns the group as text whether it is stored as a string or an array,
            // which is then parsed as a JSON array; a missing group gives "" and throws, so the
            // result is empty.
            String classField = data.optString(name);
            JSONArray cArr = new JSONArray(classField);
            JSONArray farr = null;
            for (int index = 0; index < cArr.length(); index++) {//获取name 对应的fields
                JSONObject dObject = cArr.getJSONObject(index);
                String vlaue = dObject.optString(vName);
                // Only the first entry whose vName matches is used; with no match farr stays null
                // and the list is empty.
                if (vlaue.equals(defaultName)) {
                    farr = dObject.optJSONArray("fields");
                    break;
                }

            }
            for (int index = 0; farr != null && index < farr.length(); index++) {
                String field = farr.getString(index);
                // Each field must read "key:flag" with a colon; e.g. group class_field, entry
                // class "Build", fields ["nq17:1","nq18:0"] returns ["nq17"].
                String[] fsplits = field.split(":");
                // Only the exact flag "1" enables a key; a duplicate enabled key appears twice and
                // its value is simply put twice.
                if (fsplits[1].equals("1")) {// 1=打开  0=关闭
                    dArr.add(fsplits[0]);
                }
            }
        } catch (JSONException e) {
        }
        return dArr;
    }
}
