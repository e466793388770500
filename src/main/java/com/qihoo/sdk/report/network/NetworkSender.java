package com.qihoo.sdk.report.network;

import android.content.Context;

import com.qihoo.sdk.report.common.ConnectivityListener;
import com.qihoo.sdk.report.common.Logger;
import com.qihoo.sdk.report.core.TaskExecutor;
import com.qihoo.sdk.report.store.DataStore;

/**
 * When the network comes back and data waits in the store, sends it.
 */
public final class NetworkSender {
    private static boolean registered = false;

    public static synchronized void register(final Context context) {
        if (registered) {
            return;
        }
        registered = true;
        ConnectivityListener.register(context, new ConnectivityListener.Callback() {
            @Override
            public void onScreenOff() {
            }

            @Override
            public void onConnectivityChanged(boolean networkIsAvailable, int networkClass) {
                if (networkIsAvailable) {
                    TaskExecutor.get(context).execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!DataStore.isEmpty(context) && Logger.shouldUpload(context)) {
                                Logger.upload(context, false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onScreenOn(boolean networkIsAvailable, int networkClass) {
            }
        });
    }
}
