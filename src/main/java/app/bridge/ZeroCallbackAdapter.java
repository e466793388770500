/*
 * Adapts a completion listener to a result callback. On completion it passes the string "0" to the
 * wrapped callback, and it does nothing when that callback is null.
 */
package app.bridge;

import app.core.CoreModule;
import app.host.callback.CompletionListener;

public class ZeroCallbackAdapter implements CompletionListener {
    public final CoreModule.ResultCallback callback;

    public ZeroCallbackAdapter(CoreModule.ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onComplete() {
        CoreModule.ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(String.valueOf(0));
        }
    }
}
