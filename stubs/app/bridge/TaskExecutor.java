// Stand-in for the mini-app runtime's task executor. Called members only.
package app.bridge;

public interface TaskExecutor {
    void execute(Runnable runnable);
}
