/*
 * Adapts the Executor interface so each task is posted to the scheduler from CacheFileUtils.
 */
package app.bridge;

import java.util.concurrent.Executor;
import app.common.util.CacheFileUtils;

public class BackgroundExecutor implements Executor {
    @Override
    public void execute(Runnable runnable) {
        CacheFileUtils.getScheduler().post(runnable);
    }
}
