/*
 * Extends ServiceDeviceIdClient so that each service connection first hands the inherited
 * deviceIdInfo to a DeviceIdCallback and only then lets the parent class handle the connection.
 */
package com.qihoo360.qos;

import android.content.ComponentName;
import android.content.Context;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;

public class CallbackDeviceIdClient extends ServiceDeviceIdClient {
    public final DeviceIdCallback callback;

    public CallbackDeviceIdClient(ConnectionOwner connectionOwner, EnumSet<IdFeature> features, Context context, ExecutorService executor, DeviceIdCallback callback) {
        super(features,context,executor);
        this.callback = callback;
    }
    
    @Override
    public void onServiceConnected(ComponentName name) {
        
        // The callback runs before super.onServiceConnected, so it sees deviceIdInfo as it stood
        // before the parent's handling.
        final DeviceIdInfo info = deviceIdInfo;
        callback.onValue(info);
        super.onServiceConnected(name);
    }
}
