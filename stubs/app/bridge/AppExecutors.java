// Stand-in for the mini-app runtime's executors (IO). Called members only.
package app.bridge;

public class AppExecutors {
    private static final java.util.concurrent.ExecutorService IO_POOL = java.util.concurrent.Executors.newCachedThreadPool();

    public static final TaskExecutor IO = IO_POOL::execute;
}
