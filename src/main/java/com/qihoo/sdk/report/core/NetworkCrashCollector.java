package com.qihoo.sdk.report.core;

import android.content.Context;

import com.qihoo.sdk.report.NativeCrashReporter;
import com.qihoo.sdk.report.ReportConfig;

/**
 * Sends native crash files left from an earlier run, when native collection is on.
 */
public final class NetworkCrashCollector {

    public static void init(Context context) {
        if (ReportConfig.isAutoCollectNativeCrash()) {
            NativeCrashReporter.init(context);
        }
    }
}
