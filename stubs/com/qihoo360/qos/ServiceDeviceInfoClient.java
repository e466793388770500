package com.qihoo360.qos;

import android.content.Context;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the device-id SDK's client that binds the device's id service (used when the MSA
 * library is older than 1.0.10 or absent). No such service exists on this machine, so a fetch
 * connects to nothing and the callback gets the info of a service that is not ready: no ids,
 * not supported.
 */
public class ServiceDeviceInfoClient implements DeviceInfoClient, ConnectionOwner {
    public Context context;
    public final ExecutorService executor;

    public ServiceDeviceInfoClient(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void init(Context context) {
        if (null == this.context) {
            this.context = context;
        }
    }

    @Override
    public void fetchDeviceIdInfo(final EnumSet<IdFeature> features, final DeviceIdCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                new CallbackDeviceIdClient(ServiceDeviceInfoClient.this, features, context, executor, callback)
                        .onServiceConnected(null);
            }
        });
    }

    @Override
    public String getName() {
        return "ServiceDeviceInfoClient";
    }
}
