package com.qihoo.sdk.report;

import android.content.Context;

import com.qihoo.sdk.report.common.ConnectivityListener;
import com.qihoo.sdk.report.common.Logger;

import java.io.File;

/**
 * Sends the crash files the native module leaves under files/ once a network is there.
 */
public final class NativeCrashReporter {
    public static File crashDir;

    public static void init(Context context) {
        crashDir = new File(context.getFilesDir(), "qhcrash");
    }

    public static ConnectivityListener.Callback createConnectivityCallback(final Context context) {
        return new ConnectivityListener.Callback() {
            @Override
            public void onScreenOff() {
            }

            @Override
            public void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
                if (networkIsAvailable) {
                    report(context);
                }
            }

            @Override
            public void onScreenOn(boolean networkIsAvailable, int networkClass) {
            }
        };
    }

    static void report(Context context) {
        File[] files = crashDir == null ? null : crashDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            QHStatAgent.onError(context, file.getName(), "native");
            if (!file.delete()) {
                Logger.warn("NativeModule", "cannot delete " + file);
            }
        }
    }
}
