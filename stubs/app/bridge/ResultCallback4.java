// Stand-in for the mini-app runtime's task result callback. Called members only.
package app.bridge;

public interface ResultCallback4 {
    interface Callback {
        void onResult(Object result);

        void onError(Throwable error);
    }

    void onSuccess(Object result);

    void onError(Throwable error);
}
