/*
 * Chooses the real client at fetch time, on the executor rather than the caller's thread. It
 * initialises the MSA SDK manager, reads the provider's SDK version and picks
 * DirectDeviceInfoClient for 1.0.10 or later, or ServiceDeviceInfoClient otherwise, including when
 * the version lookup fails. The chosen client is initialised with the stored application context,
 * published in sharedClient for DeviceIdClientFactory, and given the actual fetch as a second
 * executor task. init must have run first, because appContext is what both MsaSdkManager and the
 * chosen client receive.
 */
package com.qihoo360.qos;

import android.content.Context;

import com.qihoo360.qos.library.SimpleLog;
import com.qihoo360.qos.library.semver.NormalVersion;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;

public class CombinedDeviceInfoClient implements DeviceInfoClient {
    public Context appContext;

    /**
     * Written from the executor thread on every fetch; DeviceIdClientFactory reads it only while
     * it has no cached client.
     */
    @SuppressWarnings("WeakerAccess")
    public static DeviceInfoClient sharedClient;

    public final ExecutorService executor;

    public CombinedDeviceInfoClient(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void init(Context context) {
        // The first context wins; later init calls keep the application context already stored.
        if (null == appContext) {
            appContext = context.getApplicationContext();
        }
    }

    @Override
    public void fetchDeviceIdInfo(final EnumSet<IdFeature> features, final DeviceIdCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {

                try {
                    // 初始化MSA自身提供的providers
                    MsaSdkManager.INSTANCE.init(appContext);

                    NormalVersion version = null;
                    try {
                        version = MsaSdkManager.providers.getMsaSdkVersion(MsaSdkManager.INSTANCE.context);
                    } catch (Throwable t) {
                        SimpleLog.w(t, "get msa sdk version error.use fallback ServiceDeviceInfoClient.");
                    }

                    // Example: version 1.0.9 compares below 1.0.10 and gives
                    // ServiceDeviceInfoClient, 1.0.10 or 1.0.12 gives DirectDeviceInfoClient, and
                    // a null version from a failed lookup also gives ServiceDeviceInfoClient. A
                    // new client is built on every fetch.
                    final DeviceInfoClient captured;
                    //msa sdk version >= 1.0.10
                    if (null != version && version.compareTo(new NormalVersion(1, 0, 10)) >= 0) {
                        captured = new DirectDeviceInfoClient(executor);
                    } else {
                        captured = new ServiceDeviceInfoClient(executor);
                    }
                    SimpleLog.d(null, "using client:%s", captured.getName());
                    captured.init(appContext);
                    //export to outer.
                    sharedClient = captured;

                    // The fetch is queued as its own task, so with a single-thread executor it
                    // runs only after this selection task finishes.
                    executor.submit(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                captured.fetchDeviceIdInfo(features, callback);
                            } catch (Throwable t) {
                                SimpleLog.e(t, "fetchDeviceIdInfo error.client type:%s", captured.getClass().getSimpleName());
                                //noinspection UnnecessaryReturnStatement
                                return;
                            }
                        }
                    });
                } catch (Throwable t) {
                    // On any failure in selection the error is only logged and the callback is
                    // never invoked.
                    SimpleLog.e(t, "fetchDeviceIdInfo error.");
                    //noinspection UnnecessaryReturnStatement
                    return;
                }
            }
        });
    }

    @Override
    public String getName() {
        return "CombinedDeviceInfoClient";
    }
}
