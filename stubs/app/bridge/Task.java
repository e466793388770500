// Stand-in for the mini-app runtime's task: it runs a job on its executor. Called members only.
package app.bridge;

import java.util.concurrent.Executor;

public class Task {
    public final VoidCallback job;
    public Executor executor = new DefaultHandler();

    private Task(VoidCallback job) {
        this.job = job;
    }

    public static Task create(VoidCallback job) {
        return new Task(job);
    }

    public void execute(TaskResultCallback callback) {
        executor.execute(() -> {
            try {
                job.onFinished();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            } catch (RuntimeException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
