// Stand-in for the mini-app runtime's async API callback. Called members only.
package app.bridge;

public interface ApiCallback<T> {
    void onSuccess(T result);

    void onError(int code, String message);
}
