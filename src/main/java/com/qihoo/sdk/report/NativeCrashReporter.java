package com.qihoo.sdk.report;

import android.content.Context;

import com.qihoo.sdk.report.common.ConnectivityListener;
import com.qihoo.sdk.report.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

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
            String content = readFile(file);
            if (content == null) {
                continue;
            }
            QHStatAgent.onError(context, content, "native");
            if (!file.delete()) {
                Logger.warn("NativeModule", "cannot delete " + file);
            }
        }
    }

    private static String readFile(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.warn("NativeModule", "cannot read " + file);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
