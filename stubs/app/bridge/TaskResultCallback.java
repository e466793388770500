// Stand-in for the mini-app runtime's task result callback. Called members only.
package app.bridge;

public interface TaskResultCallback {
    interface Callback {
        default void onResult(Object result) {
        }

        default void onSuccess() {
        }

        default void onSuccess(Object result) {
        }

        default void onError(Throwable error) {
        }
    }

    void onSuccess(Object result);

    void onError(Throwable error);

    /** A callback for one result: the value, or the error. */
    abstract class ResultCallback {
        public abstract void onSuccess(Object result);

        public abstract void onError(Throwable error);
    }
}
