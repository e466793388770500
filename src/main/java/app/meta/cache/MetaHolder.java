/*
 * Collects app info results for one mini app context. Each result given to onAppInfoAvailable is
 * logged with its source through the context's TimeLogger service, then put on an unbounded
 * blocking queue for consumers.
 */
package app.meta.cache;

import com.bytedance.bdp.appbase.base.launchcache.meta.AppInfoRequestResult;
import com.tt.miniapp.util.TimeLogger;

import java.util.concurrent.LinkedBlockingQueue;

import app.host.MiniAppContext;
import app.util2.CommonUtils;

public final class MetaHolder {

    public final MiniAppContext app;
    public AppInfoRequest currentRequest;

    public MetaHolder(MiniAppContext app) {
        this.app = app;
        this.resultQueue = new LinkedBlockingQueue<AppInfoRequestResult>();
    }

    public final LinkedBlockingQueue<AppInfoRequestResult> resultQueue;

    // Logs where the app info came from and queues it for consumers.
    public final void onAppInfoAvailable(AppInfoRequestResult result) {
        ((TimeLogger) app.serviceManager.services.get(TimeLogger.class)).logTimeDuration("MetaHolder_appInfoAvailable", CommonUtils.newBuilder("from: ").append(result.from).toString());
        // Never blocks, since the queue was built with no capacity bound.
        resultQueue.offer(result);
    }

}
