/*
 * Builds and caches one DeviceInfoClient for the process: the first getClient call picks the
 * client type and initialises it, and later calls return that object while activeClient stays set.
 */
package com.qihoo360.qos;

import android.content.Context;

import com.qihoo360.qos.library.SimpleLog;

import java.util.concurrent.ExecutorService;

public class DeviceIdClientFactory {
    // when set, only the service based client is used
    public static boolean disabled;

    public static DeviceInfoClient activeClient = null;

    /**
     * Synchronized so that concurrent first calls create a single client; once one is cached, the
     * executor argument is ignored and init is not repeated.
     */
    public static synchronized DeviceInfoClient getClient(Context context, ExecutorService executor) {
        // ensure context use application context
        context = context.getApplicationContext();

        if (null != activeClient) {
            return activeClient;
        }

        // disabled is read only when no client is cached yet, so setting it later has no effect on
        // an existing activeClient.
        if (disabled) {
            activeClient = new ServiceDeviceInfoClient(executor);
        } else {
            if (null != CombinedDeviceInfoClient.sharedClient) {
                activeClient = CombinedDeviceInfoClient.sharedClient;
            } else {
                activeClient = new CombinedDeviceInfoClient(executor);
            }
        }

        SimpleLog.d(null, "using client:%s", activeClient.getName());

        activeClient.init(context);
        return activeClient;
    }
}
