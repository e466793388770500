/*
 * Adapts an ExecutorService to the Executor interface, starting with ThreadPools.defaultExecutor;
 * replacing the public field redirects later tasks.
 */
package app.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ExecutorWrapper implements Executor {
    public ExecutorService executor;

    public ExecutorWrapper() {
        executor = ThreadPools.defaultExecutor;
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
