// Stand-in for the mini-app runtime's background scheduler (one of the CacheFileUtils names): posted work runs on one background thread. Called members only.
package lib.common.util;

public class CacheFileUtils {
    public static class Scheduler {
        private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

        public void post(Runnable runnable) {
            executor.execute(runnable);
        }
    }

    private static final Scheduler SCHEDULER = new Scheduler();

    public static Scheduler getScheduler() {
        return SCHEDULER;
    }
}
