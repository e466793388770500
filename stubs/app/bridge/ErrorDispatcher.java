// Stand-in for the mini-app runtime's error dispatcher that LogForwarder hands (code, message) to.
package app.bridge;

public abstract class ErrorDispatcher {
    public abstract void onError(int errCode, String errMsg);

    public static void dispatchError(ErrorDispatcher target, int errCode, String errMsg) {
        if (target != null) {
            target.onError(errCode, errMsg);
        }
    }
}
