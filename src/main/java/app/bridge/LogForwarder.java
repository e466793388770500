/*
 * Adapts ErrorCallback to ErrorDispatcher: each error code and message goes to dispatchError with
 * the stored target.
 */
package app.bridge;

public class LogForwarder implements ErrorCallback {

    public final ErrorDispatcher target;

    public LogForwarder(ErrorDispatcher target) {
        this.target = target;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        ErrorDispatcher.dispatchError(target, errCode, errMsg);
    }
}
