package com.qihoo.sdk.report.service;

import android.content.Context;

import app.report.timer.ReportTimer;

/**
 * Starts the upload timer for stored data.
 */
public final class BackgroundReporter {

    public static void start(Context context) {
        ReportTimer.getInstance(context).startTimer(0);
    }
}
