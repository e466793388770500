package com.qihoo.sdk.report.common;

import android.content.Context;

import cloud.jalrorex.BitFlags;
import report.config.GlobalConfig;

import org.json.JSONObject;

/**
 * Holds the application context and the cloud-controlled flags of the stats SDK.
 */
public final class ContextUtils {
    public static Context appContext;
    /** Internal errors reported with level "dcsdk" in this process. */
    public static int errorCount = 0;

    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void initInBackground(Context context) {
        GlobalConfig.init(getAppContext(context));
    }

    public static Context getAppContext(Context context) {
        if (appContext != null) {
            return appContext;
        }
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    public static long getErrorFlags() {
        return GlobalConfig.feedbackLevel;
    }

    /** The feature flags the cloud control set; all allowed until it answers. */
    public static BitFlags getFlags(Context context) {
        return GlobalConfig.getLimitItems(context);
    }

    public static boolean shouldReport(Context context, String type) {
        return GlobalConfig.isSampled(context, type);
    }

    public static JSONObject getErrorExtra() {
        JSONObject extra = new JSONObject();
        try {
            extra.put("ec", errorCount);
        } catch (Throwable ignored) {
        }
        return extra;
    }
}
