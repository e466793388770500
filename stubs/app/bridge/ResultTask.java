// Stand-in for the mini-app runtime's async task: it runs its body on the scheduler and gives the result to the callback on the main thread. Called members only.
package app.bridge;

import java.util.concurrent.Executor;

public class ResultTask {
    private final Supplier supplier;
    public Executor scheduler = TaskSchedulers.defaultScheduler;
    /** Where the result is delivered; null delivers it on the main thread. */
    public Executor callbackExecutor;

    private ResultTask(Supplier supplier) {
        this.supplier = supplier;
    }

    public static ResultTask create(Supplier supplier) {
        return new ResultTask(supplier);
    }

    public static ResultTask create(final VoidAction action) {
        return new ResultTask(() -> {
            action.run();
            return null;
        });
    }

    public void execute(final TaskResultCallback.Callback callback) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        scheduler.execute(() -> {
            try {
                final Object result = supplier.get();
                main.post(() -> {
                    callback.onResult(result);
                    callback.onSuccess();
                });
            } catch (final Throwable e) {
                main.post(() -> callback.onError(e));
            }
        });
    }

    /** Runs the body on the scheduler and gives its value to onSuccess(Object), or its throw to onError. */
    public void addCallback(final TaskResultCallback.Callback callback) {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        final Executor delivery = callbackExecutor != null ? callbackExecutor : main::post;
        scheduler.execute(() -> {
            try {
                final Object result = supplier.get();
                delivery.execute(() -> callback.onSuccess(result));
            } catch (final Throwable e) {
                delivery.execute(() -> callback.onError(e));
            }
        });
    }

    public void subscribe(TaskResultCallback.Callback callback) {
        addCallback(callback);
    }
}
