// Stand-in for the mini-app runtime's runnable around a background task. Called members only.
package app.bridge;

public class TaskRunnable implements Runnable {
    private final BackgroundTask task;

    public TaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.perform();
    }
}
