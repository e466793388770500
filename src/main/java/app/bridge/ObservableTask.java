/*
 * Runs a value supplier or a factory once and reports the outcome to a single callback. It can use
 * separate executors for the work and for the delivery. subscribe may be called only once: it
 * wraps the source in a subscriber, then runs it inline or on subscribeExecutor. Success is handed
 * to observeExecutor when one is set; errors go straight to the callback on whatever thread the
 * subscriber runs on.
 */
package app.bridge;

public class ObservableTask<T> extends TaskBuilder {

    public Supplier<T> source;
    public VoidCallback sourceFactory;
    public TaskSubscriber<T> subscriber;

    public ObservableTask(Supplier<T> source) {
        this.source = source;
    }

    public ObservableTask(VoidCallback sourceFactory) {
        this.sourceFactory = sourceFactory;
    }

    @Override
    public synchronized void subscribe(TaskResultCallback callback) {
        // A second subscribe throws, because the single subscriber field already holds the one
        // run.
        if (subscriber != null) {
            throw new IllegalStateException("Observable has subscribed");
        }
        if (sourceFactory != null) {
            subscriber = new TaskSubscriber<T>(new TaskSource<>(sourceFactory)) {
                @Override
                public void onResult(final T t) {
                    TaskExecutor executor = ObservableTask.this.observeExecutor;
                    if (executor != null) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // The factory path has no value to pass on, so only onSuccess
                                    // is signalled.
                                    callback.onSuccess();
                                }
                            }
                        });
                    } else if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            };

        }
        if (source != null) {
            subscriber = new TaskSubscriber<T>(new TaskSource<>(source)) {
                @Override
                public void onResult(final T t) {
                    TaskExecutor executor = ObservableTask.this.observeExecutor;
                    if (executor != null) {
                        executor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(t);
                                }
                            }
                        });
                    } else if (callback != null) {
                        callback.onResult(t);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            };
        }
        // Without a subscribe executor the source runs synchronously on the caller's thread, still
        // inside this synchronized method.
        if (subscribeExecutor == null) {
            subscriber.run();
        } else {
            subscribeExecutor.execute(subscriber);
        }
    }
}
