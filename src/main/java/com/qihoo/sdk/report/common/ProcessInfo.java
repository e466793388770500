package com.qihoo.sdk.report.common;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import report.config.GlobalConfig;

/**
 * The session of this process: a resume more than the session expiry after the last pause or
 * activity starts a new session.
 */
public final class ProcessInfo {
    static final String FILE = "QH_SDK_sessionID";
    private static String processName;

    public static void updateSession(Context context, long sessionStartTime) {
        PreferenceUtils.put(context, FILE, "session_last_active_time", System.currentTimeMillis());
    }

    public static Boolean isNewSession(Context context, long start) {
        long last = Math.max(PreferenceUtils.getLong(context, FILE, "session_pause_time", 0L),
                PreferenceUtils.getLong(context, FILE, "session_last_active_time", 0L));
        boolean isNew = last <= 0 || start - last > GlobalConfig.sessionExpire * 1000L;
        updateSession(context, start);
        return isNew;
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

    public static void setPauseTime(Context context, long now) {
        PreferenceUtils.put(context, FILE, "session_pause_time", now);
    }

    public static void recordPause(Context context, String activityName, long duration, long now) {
        long total = PreferenceUtils.getLong(context, FILE, "session_duration", 0L);
        PreferenceUtils.put(context, FILE, "session_duration", total + duration);
        PreferenceUtils.put(context, FILE, "session_last_activity", activityName);
    }
}
