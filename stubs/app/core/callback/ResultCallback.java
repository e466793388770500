// Stand-in for the mini-app runtime's result callback. Called members only.
package app.core.callback;

public interface ResultCallback {
    void onResult(Object result);
}
