// Stand-in for the mini-app runtime's async API callback. Its users extend it as a class: onSuccess, or onError with a code and message. Called members only.
package app.bridge;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(int code, String message);
}
