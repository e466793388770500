/*
 * Fetches device IDs by talking to the in-process MsaSdkManager binder directly, without binding
 * to a service. Each fetch runs on the executor: it initialises and activates the shared manager,
 * wraps its binder as a QosService, fills a new DeviceIdInfo with the requested IDs and passes it
 * to the callback. Any failure before the callback is logged and the callback is then not called.
 */
package com.qihoo360.qos;

import android.content.Context;

import com.qihoo360.qos.library.SimpleLog;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;

public class DirectDeviceInfoClient implements DeviceInfoClient {
    
    public Context context;

    public final ExecutorService executor;

    public DirectDeviceInfoClient(ExecutorService executor) {
        this.executor = executor;
    }
    
    @Override
    public void init(Context context) {
        // Only the first context is kept; MsaSdkManager.init converts it to the application
        // context.
        if(null==this.context) {
            this.context = context;
        }
    }

    @Override
    public void fetchDeviceIdInfo(final EnumSet<IdFeature> features, final DeviceIdCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // init must come before activate, because activate reads the manager's context
                    // and providers; activate may return before the supplier arrives, and the
                    // service calls in fillDeviceIdInfo then wait on the ready latch.
                    MsaSdkManager.INSTANCE.init(context);
                    MsaSdkManager.INSTANCE.activate();
                    // The binder is a local stub, so asInterface returns it unchanged and the
                    // calls below are plain method calls.
                    QosService service = QosService.QosServiceStub.asInterface(MsaSdkManager.INSTANCE.binder);
                    
                    final DeviceIdInfo info = new DeviceIdInfo();

                    MsaSdkManager.fillDeviceIdInfo(service, info, features);
                    try {
                        // Exceptions from the caller's callback are caught separately so they are
                        // logged with the value rather than reported as a fetch error.
                        callback.onValue(info);
                    }catch (Throwable t) {
                        SimpleLog.e(t, "execute DeviceIdCallback.onValue error.value:%s",info);
                    }
                } catch (Throwable t) {
                    SimpleLog.e(t,"fetchDeviceIdInfo error.");
                    return;
                }
                
            }
        });
    }
    
    @Override
    public String getName() {
        return "DirectDeviceInfoClient";
    }

}
