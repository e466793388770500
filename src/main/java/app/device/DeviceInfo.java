/*
 * Gathers device and build identifiers for reporting, caching each found value in a static field
 * so the lookup is not repeated in the process. Channel and IMEI lookups fall back from
 * preferences to the system or bundled assets and write results back to preferences. getImei2
 * builds a hashed id from the IMEI, Android id and serial, after migrateImeiCache has cleared
 * stored values that were derived from the default IMEI placeholder.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemProperties;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import ad.report.util.ReportUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DeviceInfo {

    public static String encodedVersionName;
    public static String cachedSerial;
    public static final String brand;
    public static String imei;
    public static String imei2;
    public static String androidId;
    public static String cachedChannel;
    public static String cpuAbi;
    public static String cpuAbi2;

    static {
        final String product = Build.PRODUCT.toLowerCase();
        final String model = Build.MODEL.toLowerCase();
        brand = Build.BRAND.toLowerCase();
        final String mfr = Build.MANUFACTURER.toLowerCase();
        final String host = Build.HOST.toLowerCase();
        final String display = Build.DISPLAY.toLowerCase();
        final String fp = Build.FINGERPRINT.toLowerCase();
    }

    /**
     * Looks first in the zy_channel preferences, then in the default shared values. When forReport
     * is true, the ChannelReader result replaces whatever was found and is not saved to
     * share_data, so a report always carries the channel from ChannelReader.
     */
    public static String getChannel(Context context, boolean forReport) {
        String channel = context.getSharedPreferences("zy_channel", Context.MODE_PRIVATE).getString("channel_id", null);
        if (TextUtils.isEmpty(channel)) {
            channel = (String) ReportUtil.getSharedValueFromDefault(context, "channel_id", "");
        }
        if (TextUtils.isEmpty(channel) || forReport) {
            channel = ChannelReader.getChannel(context);
            if (!TextUtils.isEmpty(channel) && !forReport) {
                ReportUtil.putPref("share_data", context, "channel_id", channel);
            }
        }
        return channel;
    }

    public static String getImei(Context context) {
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        try {
            // The stored IMEI is Base64 text (NO_WRAP), decoded with the platform default charset,
            // matching how it is encoded further down.
            imei = (String) ReportUtil.getSharedValueFromDefault(context, "app_store_imei0_new", null);
            if (!TextUtils.isEmpty(imei)) {
                imei = new String(Base64.decode(imei, Base64.NO_WRAP));
                return imei;
            }
            // The hardware id is read only when READ_PHONE_STATE is granted; otherwise imei stays
            // empty and the placeholder is returned.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = telephonyManager.getDeviceId();
            }
            if (!TextUtils.isEmpty(imei)) {
                ReportUtil.putPref("share_data", context, "app_store_imei0_new", Base64.encodeToString(imei.getBytes(), Base64.NO_WRAP));
                return imei;
            }
            // The placeholder is cached in the static field but not saved to preferences, so a
            // later process start, for example after the permission is granted, tries the lookup
            // again.
            return imei = "360_DEFAULT_IMEI";
        } catch (Throwable t) {
            return imei = "360_DEFAULT_IMEI";
        }
    }

    public static String getVersionCodeString() {
        return String.valueOf(AppInfo.versionCode);
    }

    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId)) {
            androidId = android.provider.Settings.Secure.getString(context.getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
        }
        return androidId;
    }

    public static int getVersionCode() {
        return AppInfo.versionCode;
    }

    public static String getVersionName() {
        return AppInfo.versionName;
    }

    public static String getEncodedVersionName() {

        String versionName = getVersionName();
        try {
            // An empty cached value counts as not encoded, so a failed encode is retried on each
            // call; for example a version name of "1.2 beta" becomes "1.2+beta".
            if (encodedVersionName == null || encodedVersionName.length() == 0) {
                try {
                    encodedVersionName = URLEncoder.encode(versionName, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    encodedVersionName = "";
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
            encodedVersionName = "";
            e.printStackTrace();
        }
        return encodedVersionName;
    }

    public static String getImei2(Context context) {
        if (!TextUtils.isEmpty(imei2)) {
            return imei2;
        }
        // Migration runs before the stored value is read so that a hash built from the placeholder
        // IMEI is removed and recomputed here.
        migrateImeiCache(context);
        imei2 = (String) ReportUtil.getSharedValueFromDefault(context, "app_store_imei", "");
        if (!TextUtils.isEmpty(imei2)) {
            return imei2;
        }
        String imei = getImei(context);
        String androidId = getAndroidId(context);
        String serialNo = Build.SERIAL;
        // The hash input is the plain concatenation of the three values, so a placeholder IMEI
        // still gives a stable id for the same Android id and serial.
        imei2 = ReportUtil.md5(imei + androidId + serialNo);
        if (DebugLog.isEnabled()) {
            DebugLog.log("DeviceUtils", "getIMEI2.imei = " + imei + ", androidId = " + androidId + ", serialNo = " + serialNo + ", sImei2 = " + imei2);
        }
        // Only a hash built from a real IMEI is persisted; one built from the placeholder is
        // recomputed each process, so it can change once a real IMEI is available.
        if (!"360_DEFAULT_IMEI".equals(DeviceInfo.imei)) {
            ReportUtil.putPref("share_data", context, "app_store_imei", imei2);
        }
        return imei2;
    }

    public static void migrateImeiCache(Context context) {
        // The clean-up runs once: the flag written at the end makes every later call a single
        // preference read.
        boolean updated = (boolean) ReportUtil.getSharedValueFromDefault(context, "update_imeis_flag", false);
        if (!updated) {
            String cached = (String) ReportUtil.getSharedValueFromDefault(context, "app_store_imei", "");
            if (!TextUtils.isEmpty(cached)) {
                String newValue = ReportUtil.md5("360_DEFAULT_IMEI" + DeviceInfo.getAndroidId(context) + Build.SERIAL);
                if (cached.equals(newValue)) {
                    ReportUtil.removePref("app_store_imei");
                }
            }
            cached = (String) ReportUtil.getSharedValueFromDefault(context, "app_store_imei_md5", "");
            if (!TextUtils.isEmpty(cached)) {
                String newValue = ReportUtil.md5("360_DEFAULT_IMEI");
                if (cached.equals(newValue)) {
                    ReportUtil.removePref("app_store_imei_md5");
                }
            }
            ReportUtil.putPref("share_data", context, "update_imeis_flag", true);
        }
    }

    public static boolean isMediaTekPlatform() {
        // True only when the MediaTek platform property is set and begins with MT in upper or
        // lower case, for example "MT6765"; an unset property gives false.
        String platform = SystemProperties.get("ro.mediatek.platform", "");
        boolean isMtk = !TextUtils.isEmpty(platform)
                && (platform.startsWith("MT")
                || platform.startsWith("mt"));
        return isMtk;
    }

}
