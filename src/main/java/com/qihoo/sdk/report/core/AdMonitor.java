package com.qihoo.sdk.report.core;

import android.content.Context;

import com.qihoo.sdk.report.common.ReportCounter;

/**
 * Counts the starts seen by the ad monitor (turned on by ReportConfig.defaultFlag).
 */
public final class AdMonitor {
    public static boolean started = false;

    public static void init(Context context) {
        if (started) {
            return;
        }
        started = true;
        ReportCounter.put(context, "ad_monitor_starts", ReportCounter.get(context, "ad_monitor_starts", 0L) + 1);
    }
}
