// Stand-in for the mini-app runtime's thread pools. Called members only.
package app.bridge;

public class ThreadPools {
    public static final java.util.concurrent.ExecutorService defaultExecutor = java.util.concurrent.Executors.newCachedThreadPool();
    public static final java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newCachedThreadPool();
}
