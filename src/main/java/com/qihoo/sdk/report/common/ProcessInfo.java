package com.qihoo.sdk.report.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import report.config.SessionManager;

/**
 * The name of this process; the session members hand on to SessionManager.
 */
public final class ProcessInfo {
    private static String processName;

    public static void updateSession(Context context, long sessionStartTime) {
        SessionManager.saveSessionTime(context, sessionStartTime);
    }

    public static Boolean isNewSession(Context context, long start) {
        return SessionManager.startSessionIfExpired(context, start);
    }

    public static String getProcessName(Context context) {
        if (processName != null) {
            return processName;
        }
        int pid = Process.myPid();
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return processName = info.processName;
                }
            }
        } catch (Throwable ignored) {
        }
        return processName = context.getPackageName();
    }

    /** The session expiry counts from the last pause. */
    public static void setPauseTime(Context context, long now) {
        SessionManager.saveSessionTime(context, now);
    }

    public static void recordPause(Context context, String activityName, long duration, long now) {
        SessionManager.onPause(context, activityName, duration, now);
    }
}
