package app.report.sdk.core.executor;

import android.content.Context;

import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;

import com.qihoo.sdk.report.ReportConfig;

/**
 * Wraps the stats SDK's executors so the watcher sees slow tasks.
 */
public class ExecutorHelper {
    public static Watcher watcher;

    public static synchronized void init(Context context) {
        if (watcher == null) {
            watcher = new Watcher();
        }
    }

    public static ExecutorService wrap(ExecutorService service) {
        if (ReportConfig.tickMonitorDisabled) {
            return service;
        }
        return (ExecutorService) Proxy.newProxyInstance(WatcherProxy.class.getClassLoader(),
                new Class[]{ExecutorService.class}, new WatcherProxy.WatcherHandler(service, watcher));
    }
}
