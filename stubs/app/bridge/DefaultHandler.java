// Stand-in for the mini-app runtime's default executor: it runs a task on a background thread. Called members only.
package app.bridge;

import java.util.concurrent.Executor;

public class DefaultHandler implements Executor {
    private static final java.util.concurrent.ExecutorService POOL = java.util.concurrent.Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
