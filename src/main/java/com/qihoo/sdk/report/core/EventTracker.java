package com.qihoo.sdk.report.core;

import android.content.Context;

import com.qihoo.sdk.report.common.ReportCounter;

/**
 * Counts the events the cloud's event list marks as tracked ("t").
 */
public final class EventTracker {

    public static void track(Context context, String name) {
        ReportCounter.put(context, "track_" + name, ReportCounter.get(context, "track_" + name, 0L) + 1);
    }
}
