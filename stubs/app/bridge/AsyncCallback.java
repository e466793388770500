// Stand-in for the mini-app runtime's async result callback. Called members only.
package app.bridge;

public abstract class AsyncCallback {
    public abstract void onSuccess(Object result);

    public abstract void onFailure(int code, String message);
}
