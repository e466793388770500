package com.qihoo.sdk.report.common;

import android.content.Context;

import ad.report.util.ReportUtil;

/**
 * Remembers the local day of named moments (first start of the day, last send).
 */
public final class DateTracker {

    public enum DateKey {
        StartDate,
        LastSendDate,
        ControlUpdateTime
    }

    public static boolean isNewDay(Context context, String key) {
        return !ReportUtil.isSameDay(context, key);
    }

    public static void saveDate(Context context, String key) {
        ReportUtil.setCurrentDate(context, key);
    }
}
