package report.config;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.Map;

import ad.report.util.ReportUtil;

/**
 * The header every report carries: app key, channel, app and device description.
 */
public final class Header {
    /** Values every header carries once set (the session counts ls and ts). */
    private static final String VALUES_FILE = "QH_SDK_header";

    public static JSONObject buildHeader(Context context, String appKey) {
        JSONObject header = new JSONObject();
        try {
            header.put("k", appKey == null ? "" : appKey);
            header.put("ch", CommonUtil.getChannel(context));
            header.put("pkg", context.getPackageName());
            header.put("av", CommonUtil.getVersionName(context));
            header.put("sv", GlobalConfig.getSdkVersion());
            header.put("os", "android");
            header.put("osv", CommonUtil.getOsVersion());
            header.put("md", Build.MODEL);
            header.put("br", Build.BRAND);
            header.put("m2", CommonUtil.getM2(context));
            header.put("u", CommonUtil.getUid(context));
            header.put("nt", CommonUtil.getNetworkType(context));
            for (Map.Entry<String, ?> entry : context.getSharedPreferences(VALUES_FILE, Context.MODE_PRIVATE).getAll().entrySet()) {
                header.put(entry.getKey(), entry.getValue());
            }
        } catch (Throwable t) {
            CommonUtil.logError("Header", "", t);
        }
        return header;
    }

    /** The header of the start record, with the IMEI when there is one. */
    public static JSONObject getHeader(Context context, String imei) {
        JSONObject header = buildHeader(context, CommonUtil.getAppKey(context));
        try {
            if (!TextUtils.isEmpty(imei)) {
                header.put("m1", imei);
            }
        } catch (Throwable ignored) {
        }
        return header;
    }

    /** Sets a value that the headers of this device (getHeader's imei) carry from now on. */
    public static void putValue(Context context, String imei, String key, Object value) {
        ReportUtil.putPref(VALUES_FILE, context, key, value);
    }

    public static void cacheHeader(Context context, String appKey, JSONObject header) {
        MetaDataUtil.putString(context, "header_" + appKey, header.toString());
    }

    public static void refreshHeader(Context context) {
        MetaDataUtil.remove(context, "header_" + CommonUtil.getAppKey(context));
    }
}
