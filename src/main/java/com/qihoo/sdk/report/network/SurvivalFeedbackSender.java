package com.qihoo.sdk.report.network;

import android.content.Context;

import com.qihoo.sdk.report.common.ReportCounter;

/**
 * Counts the days the app was alive; the count goes out with the next header.
 */
public final class SurvivalFeedbackSender {

    public static void send(Context context) {
        long today = (System.currentTimeMillis() + java.util.TimeZone.getDefault().getRawOffset()) / 86400000L;
        if (ReportCounter.get(context, "survival_day", 0L) != today) {
            ReportCounter.put(context, "survival_day", today);
            ReportCounter.put(context, "survival_days", ReportCounter.get(context, "survival_days", 0L) + 1);
        }
    }
}
