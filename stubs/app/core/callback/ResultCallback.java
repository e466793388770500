// Stand-in for the mini-app runtime's result callback. Called members only: the host calls onResult; a typed
// callback (ResultCallback<T>) takes the result in accept(T), a raw one overrides onResult(Object).
package app.core.callback;

public interface ResultCallback<T> {
    @SuppressWarnings("unchecked")
    default void onResult(Object result) {
        accept((T) result);
    }

    default void accept(T result) {
    }

    // A string answer (IntResultCallbackAdapter) goes the same way as any other result.
    default void call(String result) {
        onResult(result);
    }
}
