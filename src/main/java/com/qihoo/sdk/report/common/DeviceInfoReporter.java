package com.qihoo.sdk.report.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;

import report.config.Header;

/**
 * The client data sent at the start of a session: the header plus the values set for the app key
 * (such as the channel "ch").
 */
public final class DeviceInfoReporter {

    private static SharedPreferences prefs(Context context, String appKey) {
        return context.getSharedPreferences("QH_SDK_client_" + appKey, Context.MODE_PRIVATE);
    }

    public static void setValue(Context context, String appKey, String key, String value) {
        prefs(context, appKey).edit().putString(key, value).apply();
    }

    public static JSONObject build(Context context, String appKey) throws Exception {
        JSONObject header = Header.buildHeader(context, appKey);
        for (Map.Entry<String, ?> entry : prefs(context, appKey).getAll().entrySet()) {
            header.put(entry.getKey(), entry.getValue());
        }
        JSONObject data = new JSONObject();
        data.put("header", header);
        data.put("type", 3);
        return data;
    }
}
