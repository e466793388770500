package com.qihoo360.qos;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the device-id SDK's bound-service reader: once connected to the id service's
 * binder it fills deviceIdInfo with the asked ids through MsaSdkManager.fillDeviceIdInfo.
 */
public class ServiceDeviceIdClient {
    public final EnumSet<IdFeature> features;
    public final Context context;
    public final ExecutorService executor;
    public final DeviceIdInfo deviceIdInfo = new DeviceIdInfo();
    /** The id service's binder; null while not connected. */
    public IBinder binder;

    public ServiceDeviceIdClient(EnumSet<IdFeature> features, Context context, ExecutorService executor) {
        this.features = features;
        this.context = context;
        this.executor = executor;
    }

    public void onServiceConnected(ComponentName name) {
        QosService service = QosService.QosServiceStub.asInterface(binder);
        if (service != null) {
            MsaSdkManager.fillDeviceIdInfo(service, deviceIdInfo, features);
        }
    }
}
