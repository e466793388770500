/*
 * Collects device properties (telephony, build, battery, display, audio, sensors, settings and
 * stored marker files) into one JSON object. createDeviceInfo is the entry point and calls the
 * other static helpers in a fixed order, filling an InfoJson that it returns as a JSONObject. Most
 * helpers catch and log their own failures, so a value that cannot be read leaves its key absent
 * or at a default instead of stopping the collection. Three helpers keep an encrypted value in a
 * file under a given directory and report whether the stored value still matches the current one.
 * putGravity and checkMainStackFrames block the calling thread for up to one second and 100 ms
 * while waiting on a semaphore released by a callback.
 */
package com.qihoo.antispam.holmes.device;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import device.support.AesCrypto;
import device.support.DeviceSettings;
import device.support.Logger;
import device.support.PermissionChecker;
import device.utils.DeviceUtils;

import com.qihoo.antispam.device.DeviceIdentity;
import com.qihoo.antispam.holmes.config.DeviceConfig;
import com.qihoo.antispam.holmes.json.InfoJson;
import com.qihoo.sdk.qhdeviceid.QHDevice;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static helpers and constants; it has no instance state, so calls share nothing except
 * the files they read and write.
 */
public class DeviceInfo {

    /**
     * Joined under dirPath by checkImeiFile; that file holds the encrypted device ID.
     */
    public static final String IMEI_FILE_NAME = "" + File.separator + "";

    public static final String ID_FILE_NAME = "" + File.separator + "";

    /**
     * Joined under dirPath by checkBrandModelFile; that file holds the encrypted BRAND_MODEL
     * string.
     */
    public static final String DEVICE_FILE_NAME = "" + File.separator + "";

    // 存放UUID密文的文件名
    public static final String UUID_FILE_NAME = "" + File.separator + "";

    /**
     * Uppercase hex digits indexed by a nibble value from 0 to 15, so index 10 gives 'A'.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Writes the first gravity reading's three axis values into json, or nothing if no reading
     * arrives within one second; it blocks the caller for that wait.
     */
    public static void putGravity(final Context ctx, final JSONObject json) {
        try {
            // Starts with zero permits, so tryAcquire below waits until the callback releases one
            // or the timeout passes.
            final Semaphore latch = new Semaphore(0);
            SensorEventListener listener;
            final SensorManager sensorManager = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
            listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent sensorEvent) {
                    try {
                        // Unregistering on the first event keeps later events from writing into
                        // json again or releasing extra permits.
                        sensorManager.unregisterListener(this);

                        float x = sensorEvent.values[0];
                        float y = sensorEvent.values[1];
                        float z = sensorEvent.values[2];

                        json.put("", x);
                        json.put("", y);
                        json.put("", z);
                        // Releases only after all three values are in json, so a successful
                        // tryAcquire means the reading is complete.
                        latch.release();
                    } catch (Throwable t) {
                        Logger.log(4, t, t.toString());
                    }
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int i) {

                }
            };
            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(
                    Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_FASTEST);
            latch.tryAcquire(1, TimeUnit.SECONDS);
            // Unregisters a second time to cover the timeout path, where the callback never ran
            // and the listener is still registered.
            sensorManager.unregisterListener(listener);
        } catch (Throwable t) {
            Logger.log(4, t, t.toString());
        }
    }

    // 在主线程抛出异常, 检查调用栈中是否出现指定的类和方法
    public static int checkMainStackFrames() {
        // Collects one "1" per matching stack frame, so the result is 0 when nothing matched, 1
        // for one match and 11 for two.
        final StringBuilder ret = new StringBuilder();
        try {
            final Semaphore latch = new Semaphore(0);
            Handler handler = new Handler(Looper.getMainLooper());
            // The runnable runs on the main looper, so the thrown exception's stack trace shows
            // the frames of the main thread's message loop.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    try {
                        throw new Exception("test");
                    } catch (Exception e) {
                        StackTraceElement[] stack = e.getStackTrace();
                        for (StackTraceElement stackTraceElement : stack) {
                            // The class and method names are decoded on every loop pass; a frame
                            // counts when its class equals clsName and its method equals either of
                            // the two method names.
                            String clsName = new String(Base64.decode("", Base64.NO_WRAP));
                            String mtdName1 = new String(Base64.decode("", Base64.NO_WRAP));
                            String mtdName2 = new String(Base64.decode("", Base64.NO_WRAP));
                            if (stackTraceElement.getClassName().equals(clsName) && stackTraceElement.getMethodName()
                                    .equals(mtdName1)) {
                                ret.append("1");
                            }
                            if (stackTraceElement.getClassName().equals(clsName) && stackTraceElement.getMethodName()
                                    .equals(mtdName2)) {
                                ret.append("1");
                            }
                        }
                        latch.release();
                    }
                }
            });
            // Waits at most 100 ms for the main thread; if it does not run in time, ret is still
            // empty and becomes "0".
            latch.tryAcquire(100, TimeUnit.MILLISECONDS);
            if (ret.length() == 0) {
                ret.append("0");
            }
        } catch (Throwable t) {
            Logger.log(4, t, t.toString());
        }

        // Parses the collected digits, for example "1" becomes 1 and "11" becomes 11.
        return Integer.valueOf(ret.toString());
    }

    /**
     * <pre>
     *      0 文件不存在或为空
     *      1,2 文件内容与当前imei/meid一致/不一致
     *      -1 没有写SD卡的权限
     *      -2 没有phone权限, 设备ID为空或异常
     * </pre>
     * @param ctx 上下文
     * @param dirPath 写入目标目录
     * @param perCheck 是否需要检查写SD卡权限
     */
    public static int checkImeiFile(final Context ctx, String dirPath, boolean perCheck) {
        // rst is never reassigned, so the exception path returns -2, the same code as a missing
        // phone permission or empty ID.
        int rst = -2;
        try {
            // The phone permission and ID are checked before the storage permission, so without
            // both permissions the result is -2, not -1.
            if (!PermissionChecker.hasPermission(ctx, Manifest.permission.READ_PHONE_STATE)) {
                return -2;
            }
            String curImei = DeviceIdentity.getDeviceId();
            if (TextUtils.isEmpty(curImei)) {
                return -2;
            }
            if (perCheck && !PermissionChecker.hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return -1;
            }
            String path = dirPath + File.separator + IMEI_FILE_NAME;
            final String imeiStr = DeviceUtils.readFileToString(path);
            // The first call for a directory stores the encrypted current ID and returns 0; later
            // calls compare against it.
            if (TextUtils.isEmpty(imeiStr)) {
                DeviceUtils.writeFileAtomically(path, AesCrypto.encrypt(curImei, ""));
                return 0;
            }

            // A failed decrypt or a null result throws into the catch below, which yields -2.
            String rawImei = AesCrypto.decrypt(imeiStr, "");
            return rawImei.equals(curImei) ? 1 : 2;
        } catch (Throwable t) {
            Logger.log(4, t, t.toString());
        }

        return rst;
    }

    /**
     * Calls the hidden SystemProperties.get(String) through reflection; returns null if the class
     * or method cannot be reached or the call fails.
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        try {
            Class<?> clazz = Context.class.getClassLoader().loadClass("android.os.SystemProperties");

            Method get = clazz.getMethod("get", String.class);
            get.setAccessible(true);

            // The static method ignores its receiver, so passing the Class object works.
            line = (String) get.invoke(clazz, propName);
        } catch (final Exception e) {
            Logger.log(4, e, e.toString());
        }
        return line;
    }

    /**
     * Returns the property string; exceptions are already caught inside getSystemProperty, so only
     * an Error reaching here gives "0".
     */
    public static String isDebuggable() {
        try {
            return getSystemProperty("ro.debuggable");
        } catch (final Throwable t) {
            Logger.log(4, t, t.toString());
            return "0";
        }
    }

    /**
     * Returns either the stored or newly made UUID as a String or the Integer -1, so callers that
     * put it into JSON get different value types.
     */
    public static Object getOrCreateUuid(final Context ctx, String dirPath, boolean perCheck) {
        try {
            if (perCheck && !PermissionChecker.hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return -1;
            }
            final String path = dirPath + File.separator + UUID_FILE_NAME;
            final String cryptoUuid = DeviceUtils.readFileToString(path);
            // A non-empty file is decrypted and returned as is, so the same UUID comes back on
            // every call for that directory.
            if (!TextUtils.isEmpty(cryptoUuid)) {
                return AesCrypto.decrypt(cryptoUuid, "");
            }
            // Only reached when the file is empty or unreadable; the new random UUID is written
            // encrypted before it is returned.
            String newUuid = UUID.randomUUID().toString();
            DeviceUtils.writeFileAtomically(path, AesCrypto.encrypt(newUuid, ""));
            return newUuid;
        } catch (Exception e) {
            Logger.log(4, e, e.toString());
        }

        return -1;
    }

    /**
     * Writes ten values, the maximum and then the current volume for the voice call, system, ring,
     * music and alarm streams, in that order.
     */
    public static InfoJson putAudioVolumes(Context ctx, InfoJson output) {
        try {
            final AudioManager am = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);

            final int mValue = am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            final int mvValue = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            output.put("", mValue);
            output.put("", mvValue);

            final int bmValue = am.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
            final int bmvValue = am.getStreamVolume(AudioManager.STREAM_SYSTEM);
            output.put("", bmValue);
            output.put("", bmvValue);

            final int rmValue = am.getStreamMaxVolume(AudioManager.STREAM_RING);
            final int rmvValue = am.getStreamVolume(AudioManager.STREAM_RING);
            output.put("", rmValue);
            output.put("", rmvValue);

            final int wmValue = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            final int wmvValue = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            output.put("", wmValue);
            output.put("", wmvValue);

            final int amValue = am.getStreamMaxVolume(AudioManager.STREAM_ALARM);
            final int amvValue = am.getStreamVolume(AudioManager.STREAM_ALARM);
            output.put("", amValue);
            output.put("", amvValue);

        } catch (Exception e) {
            // A failure partway leaves the pairs already written in output, and the same object is
            // returned either way.
            Logger.log(4, e, e.toString());
        }

        return output;
    }

    /**
     * <pre>
     *      0 文件不存在或为空
     *      1,2 文件内容与当前一致/不一致
     *      -1 没有写SD卡的权限
     *      -2 异常
     * </pre>
     * @param ctx 上下文
     * @param dirPath 写入目标目录
     * @param perCheck 是否需要检查写SD卡权限
     */
    public static int checkBrandModelFile(final Context ctx, String dirPath, boolean perCheck) {
        // Follows the same store-then-compare pattern as checkImeiFile, but needs no phone
        // permission, so -2 only comes from an exception.
        int rst = -2;
        try {
            if (perCheck && !PermissionChecker.hasPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return -1;
            }
            String path = dirPath + File.separator + DEVICE_FILE_NAME;
            final String rawStr = DeviceUtils.readFileToString(path);
            // Brand and model joined by an underscore, for example brand Acme and model X1 give
            // "Acme_X1".
            String brandModel = Build.BRAND + "_" + Build.MODEL;
            if (TextUtils.isEmpty(rawStr)) {
                DeviceUtils.writeFileAtomically(path, AesCrypto.encrypt(brandModel, ""));
                return 0;
            }
            String curBM = AesCrypto.decrypt(rawStr, "");
            // Returns 2 when the device reports a different brand or model than the one stored on
            // the first call.
            return curBM.equals(brandModel) ? 1 : 2;
        } catch (Exception e) {
            Logger.log(4, e, e.toString());
        }

        return rst;
    }

    /**
     * Each block reads one group of values with its own try, so a failure there leaves that
     * group's keys at defaults or absent; a failure outside those blocks ends collection and
     * returns what was filled so far.
     */
    public static JSONObject createDeviceInfo(final Context context, DeviceConfig deviceConfig) {
        InfoJson adhocJson = new InfoJson();

        // Names the identity sources to read below; only "qdm1", "qdm2" and "ims" are acted on.
        List<String> imeiEnabledList =
            DeviceInfoCollector.readConfigFields("class_field", "class", "TelephonyManager");

        try {
            String simOperator = "";
            int simState = 0;
            try {
                final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (null != tm) {
                    simState = tm.getSimState();
                    simOperator = tm.getSimOperator();
                }
            } catch (SecurityException se) {
                Logger.log(4, se, se.toString());
            } catch (Exception e) {
                Logger.log(4, e, e.toString());
            }

            String serial = "";
            try {
                serial = DeviceUtils.getSerial(context);
            } catch (Exception e) {
                Logger.log(4, e, e.toString());
            }

            final int networkType = DeviceUtils.getNetworkType(context);
            // Boot time is wall clock minus uptime, for example 1,000,000 ms now and 400,000 ms
            // since boot give 600,000.
            final long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            final String fingerPrint = Build.FINGERPRINT;

            int brightness = -1;
            try {
                // Left at -1 when the setting cannot be read.
                brightness = Settings.System.getInt(
                            context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            } catch (final Throwable ignored) {
            }

            int battery = -1;
            int scale = -1;
            int powerType = 0;
            try {
                // A null receiver returns the last sticky battery broadcast without registering
                // anything.
                final Intent statusIntent = context.registerReceiver(null,
                            new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                final int status = statusIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                final boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                            status == BatteryManager.BATTERY_STATUS_FULL;
                // powerType is 1 for USB and 2 for AC only while charging or full; other plug
                // types and discharging give 0.
                if (isCharging) {
                    final int chargePlug = statusIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                    final boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
                    final boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
                    if (usbCharge) {
                        powerType = 1;
                    } else {
                        powerType = acCharge ? 2 : 0;
                    }
                } else {
                    powerType = 0;
                }

                // Stored below as "level/scale", for example "57/100"; if the intent cannot be
                // read both stay -1, giving "-1/-1".
                battery = statusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                scale = statusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            } catch (final Throwable t) {
                Logger.log(4, t, t.toString());
            }

            // sim卡状态
            adhocJson.put("", simState);
            // sim卡运营商
            if (!TextUtils.isEmpty(simOperator)) {
                adhocJson.put("", simOperator);
            }
            // 网络类型
            adhocJson.put("", networkType);
            // 系统启动时间
            adhocJson.put("", bootTime);
            // 系统指纹
            if (!TextUtils.isEmpty(fingerPrint)) {
                adhocJson.put("", fingerPrint);
            }
            // 屏幕亮度
            adhocJson.put("", brightness);
            // 剩余电量/总电量
            adhocJson.put("", battery + "/" + scale);
            // 充电方式: 1 USB, 2 AC, 0 未充电或其他
            adhocJson.put("", powerType);

            // The stack-frame result is wrapped in its own JSON object before being added.
            JSONObject json = new JSONObject();
            json.put("", checkMainStackFrames());
            adhocJson.put("", json);

            String androidId = DeviceUtils.getAndroidId(context);

            String qdasMd5 = "";
            String iMei = "";
            ArrayList<String> imeiList = null;
            // Each listed name triggers its source once per occurrence; a repeated name fetches
            // again and the later value replaces the earlier one.
            if (imeiEnabledList.size() > 0) {
                Iterator<String> iterator = imeiEnabledList.iterator();
                while (iterator.hasNext()) {
                    switch (iterator.next()) {
                    case "qdm1":
                        // QHDevice.getDeviceId is called with 20 here and 21 below; the results
                        // are held in iMei and qdasMd5.
                        iMei = (String) new DeviceIdentity.CachedFetcher(DeviceIdentity.DeviceIdType.QDAS_M1) {
                            @Override
                            public Object compute(Object... params) {
                                return QHDevice.getDeviceId(context, 20);
                            }
                        }.get();
                        break;
                    case "qdm2":
                        qdasMd5 = (String) new DeviceIdentity.CachedFetcher(DeviceIdentity.DeviceIdType.QDAS_M2) {
                            @Override
                            public Object compute(Object... params) {
                                return QHDevice.getDeviceId(context, 21);
                            }
                        }.get();
                        break;
                    case "ims":
                        // imeiList stays null unless "ims" is configured.
                        imeiList = DeviceSettings.getImeiList(context);
                        break;
                    default:
                        break;
                    }
                }
            }
            // 组装IMEI列表的json
            JSONArray ltjson = new JSONArray();
            // With no ID list, ltjson holds at most the raw iMei value.
            if (imeiList == null || imeiList.isEmpty()) {
                Logger.log(1, null, "", "");
                if (!TextUtils.isEmpty(androidId)) {
                    adhocJson.put("", DeviceUtils.md5(androidId));
                } else {
                    adhocJson.put("", "");
                }
                if (TextUtils.isEmpty(iMei)) {
                    Logger.log(1, null, "", "");
                } else {
                    Logger.log(1, null, "", iMei);
                    ltjson.put(iMei);
                }
                adhocJson.put("", ltjson);
            } else {
                try{
                    for (String imei_fist : imeiList) {
                        // Skips all-zero placeholder values of 1, 14 and 15 characters, and hashes
                        // the rest before adding them.
                        if (!imei_fist.equals("0") && !imei_fist.equals("00000000000000")
                                && !imei_fist.equals("000000000000000")) {
                            ltjson.put(DeviceUtils.md5(imei_fist));
                            Logger.log(1, null, "", imei_fist);
                        }
                    }
                    if (!TextUtils.isEmpty(androidId)) {
                        adhocJson.put("", DeviceUtils.md5(androidId));
                    } else {
                        adhocJson.put("", "");
                    }
                    if (TextUtils.isEmpty(iMei)) {
                        Logger.log(1, null, "", "");
                    } else {
                        Logger.log(1, null, "", iMei);
                        // iMei is added unhashed after the hashed list entries.
                        ltjson.put(iMei);
                    }
                    adhocJson.put("", ltjson);
                } catch (Throwable t){
                    Logger.log(4, t, t.toString());
                }
            }

            try {
                JSONArray imeisJsonArray = null;
                // Built from the unfiltered list, so zero placeholders skipped above still produce
                // keys here.
                if (imeiList != null && !imeiList.isEmpty()) {
                    imeisJsonArray = new JSONArray(imeiList);
                }
                if (imeisJsonArray == null) {
                    Logger.log(4, null, "abJsonArray m2: null");
                }
                String currentAndroidId = DeviceUtils.getAndroidId(context);
                String currentSerial = DeviceUtils.getSerial(context);
                JSONArray clientKeys = new JSONArray();
                // Without IDs there is one key, md5(androidId + serial); otherwise one key per ID,
                // md5(id + androidId + serial).
                if (null == imeisJsonArray || 0 >= imeisJsonArray.length()) {
                    clientKeys.put(DeviceUtils.md5(currentAndroidId + currentSerial));
                } else {
                    for (int i = 0; i < imeisJsonArray.length(); i++) {
                        String imei = imeisJsonArray.getString(i);
                        String uniqeKey = DeviceUtils.md5(imei + currentAndroidId + currentSerial);
                        clientKeys.put(uniqeKey);
                    }
                }
                // qdasMd5 is appended as a last entry when present.
                if (TextUtils.isEmpty(qdasMd5)) {
                    Log.e("holmes","");
                } else {
                    Logger.log(1, null, "", qdasMd5);
                    clientKeys.put(qdasMd5);
                }
                adhocJson.put("", clientKeys);
            } catch (Throwable t) {
                Logger.log(4, t, t.toString());
            }

            // 手机型号
            adhocJson.put("", Build.MODEL );

            // 主板
            adhocJson.put("", Build.BOARD );

            // 厂商
            adhocJson.put("", Build.BRAND );

            // 制造商
            adhocJson.put("", Build.MANUFACTURER );

            // 手机语言
            adhocJson.put("", Locale.getDefault().getLanguage());

            // 手机地区
            adhocJson.put("", Locale.getDefault().getCountry());

            // 系统SDK版本
            adhocJson.put("", Build.VERSION.SDK_INT);

            // ro.debuggable
            adhocJson.put("", isDebuggable());

            try {
                // android的屏幕分辨率
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics display = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(display);
                // Width and height are joined without a separator, for example 1080 and 2340 give
                // "10802340".
                adhocJson.put("", display.widthPixels + "" + display.heightPixels);
            } catch (Throwable t) {
                Logger.log(4, t, t.toString());
            }

            try {
                // androidId的MD5
                final String androidIdValue = DeviceUtils.getAndroidId(context);
                if (!TextUtils.isEmpty(androidIdValue)) {
                    // Written only when the Android ID is non-empty; the earlier blocks write an
                    // empty string in that case.
                    adhocJson.put("", DeviceUtils.md5(androidIdValue));
                }
            } catch (Throwable t) {
                Logger.log(4, t, null);
            }

            // 序列号的MD5
            if (!TextUtils.isEmpty(serial)) {
                adhocJson.put("", DeviceUtils.md5(serial));
            }

            // Constant 1 written on every call.
            adhocJson.put("", 1);

            // 三个轴的重力加速度
            putGravity(context, adhocJson);
            long l = System.currentTimeMillis();
            // Hashes qdasMd5 followed by the millisecond time l, and the same l is stored under
            // "cc".
            adhocJson.put("", DeviceUtils.md5(qdasMd5 + l));
            adhocJson.put("cc", l);
            adhocJson.put("", DeviceSettings.getRingerMode2(context));
            putAudioVolumes(context, adhocJson);

            adhocJson.put("dd", DeviceSettings.getBuildDate());

            // Stays false when the keyguard service is missing or throws.
            boolean keyguardSecure = false;
            try {
                KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                keyguardSecure = km.isKeyguardSecure();
            } catch (Exception e) {
            }

            adhocJson.put("", keyguardSecure ? 1 : 0);

            // Files go under the app's private files directory, which is why the checks below skip
            // the storage permission.
            final String c3Dir = context.getFilesDir().getPath() + File.separator + "sdk";
            // 应用私有目录下的文件检查, 不检查权限
            adhocJson.put("", checkImeiFile(context, c3Dir, false));
            adhocJson.put("", checkBrandModelFile(context, c3Dir, false));
            // Adds a String UUID, or the Integer -1 on failure.
            adhocJson.put("", getOrCreateUuid(context, c3Dir, false));

            try {
                Set<String> phoneList = DeviceSettings.getPhoneNumberSet(context);
                java.util.Set<String> phoneStr = null;
                if (!phoneList.isEmpty()) {
                    phoneStr = new HashSet<String>(phoneList.size());
                    for (String p : phoneList) {
                        // Numbers of eight or more characters are hashed on their first eight
                        // only; the set removes duplicates, so two numbers sharing those eight
                        // characters give one entry.
                        if (p.length() >= 8) {
                            phoneStr.add(DeviceUtils.md5(p.substring(0, 8)));
                        } else {
                            phoneStr.add(DeviceUtils.md5(p));
                        }
                    }
                }
                // The key is added only when at least one number was hashed.
                if (null != phoneStr && !phoneStr.isEmpty()) {
                    adhocJson.put("", new JSONArray(phoneStr));
                }
            } catch (Throwable t) {
                Logger.log(4, t, null);
            }

            try {
                List<Sensor> sensors = null;
                try {
                    SensorManager sensorSrv = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                    sensors = sensorSrv.getSensorList(Sensor.TYPE_ALL);
                } catch (Exception e) {
                    Logger.log(4, e, e.toString());
                }

                if (sensors != null) {
                    JSONArray array = new JSONArray();
                    for (Sensor sensor : sensors) {
                        // Each sensor becomes "type,vendor", for example type 1 from vendor V
                        // gives "1,V".
                        String sen_Type = sensor.getType() + "," + sensor.getVendor();
                        array.put(sen_Type);
                    }
                    adhocJson.put("", array);
                }
            } catch (Throwable t) {
                Logger.log(4, t, null);
            }
        } catch (Throwable t) {
            // Any failure not caught inside a block stops collection here; the partly filled
            // object is still returned.
            Logger.log(4, t, null);
        }
        Logger.log(1, null, "","createAntiheroJsonObject out");
        // Returned as a JSONObject, so InfoJson extends it.
        return adhocJson;
    }
}
