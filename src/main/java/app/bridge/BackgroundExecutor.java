package app.bridge;

import app.common.util.CacheFileUtils;

public class BackgroundExecutor implements Handler2 {
    @Override
    public void execute(Runnable runnable) {
        // Never runs inline; every runnable is posted to the CacheFileUtils scheduler.
        CacheFileUtils.getScheduler().post(runnable);
    }
}
