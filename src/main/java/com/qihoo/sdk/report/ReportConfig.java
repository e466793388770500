package com.qihoo.sdk.report;

import com.qihoo.sdk.report.abtest.AbTestManager;

/**
 * Process-wide switches of the stats SDK.
 */
public final class ReportConfig {
    /** Whether anything is uploaded at all. */
    public static boolean uploadEnabled = true;
    public static boolean debugMode = false;
    public static boolean defaultFlag = false;
    /** Set in the process that only collects and leaves uploads to another one. */
    public static boolean primary = false;
    /** Kept up to date by report.config.ForegroundObserver. */
    public static volatile boolean foreground = false;
    public static boolean autoCollectNativeCrash = false;
    public static AbTestManager abTestManager;
    /** Manual mode: the app uploads itself; safe mode: no device ids leave the device. */
    public static boolean manualMode = false;
    public static boolean safeMode = false;
    public static boolean disabled = false;
    public static boolean restricted = false;
    public static boolean tickMonitorDisabled = false;
    /** The sender in use; null for the plain http sender. */
    public static Object networkImpl;
    /** Bit flags of modes: bit 2 keeps draining stored data after a failed send. */
    public static int mode = 0;
    public static boolean prepared = false;

    public static boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static AbTestManager getAbTestManager() {
        return abTestManager;
    }

    public static boolean isDefaultFlag() {
        return defaultFlag;
    }

    public static boolean isPrimary() {
        return primary;
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static boolean isAutoCollectNativeCrash() {
        return autoCollectNativeCrash;
    }

    public static boolean isManualMode() {
        return manualMode;
    }

    public static boolean isSafeMode() {
        return safeMode;
    }

    public static boolean isDisabled() {
        return disabled || !uploadEnabled;
    }

    public static boolean isRestricted() {
        return restricted;
    }

    public static boolean checkMode(int bit) {
        return (mode & (1 << bit)) != 0;
    }

    public static void prepare() {
        prepared = true;
    }

    public static void checkInit() {
        if (!prepared) {
            prepare();
        }
    }

    /** The app went to the background: uploads wait for the next start. */
    public static void handleStop() {
        foreground = false;
    }
}
