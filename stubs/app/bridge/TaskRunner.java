// Stand-in for the mini-app runtime's task runner: work off the main thread. Called members only.
package app.bridge;

public class TaskRunner {
    public static void runOnWorker(Runnable task) {
        ThreadPools.io.execute(task);
    }
}
