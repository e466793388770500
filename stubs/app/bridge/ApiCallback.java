// Stand-in for the mini-app runtime's async API callback. Its users extend it as a class and
// answer onSuccess/onFailure; onError is the name FeatureFlagReader reports a failure by. Called members only.
package app.bridge;

public abstract class ApiCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String message);

    public void onError(int code, String message) {
        onFailure(code, message);
    }
}
