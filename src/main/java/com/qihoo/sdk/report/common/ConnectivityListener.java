package com.qihoo.sdk.report.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import report.config.CommonUtil;

/**
 * Tells a callback about connectivity changes and the screen going on and off.
 */
public final class ConnectivityListener {

    public interface Callback {
        void onScreenOff();

        void onConnectivityChanged(boolean networkIsAvailable, int networkClass);

        void onScreenOn(boolean networkIsAvailable, int networkClass);
    }

    public static void register(Context context, final Callback callback) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                boolean available = CommonUtil.isNetworkAvailable(context);
                int type = CommonUtil.getNetworkType(context);
                if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    callback.onScreenOff();
                } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    callback.onScreenOn(available, type);
                } else {
                    callback.onConnectivityChanged(available, type);
                }
            }
        }, filter);
    }
}
