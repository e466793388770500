/*
 * Adapts an integer result listener onto a string callback.
 */
package app.bridge;

import app.core.callback.ResultCallback;
import app.host.listener.ResultListener;

public class IntResultCallbackAdapter implements ResultListener {

  public final ResultCallback callback;

  public IntResultCallbackAdapter(ResultCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResult(int result) {
    // With a null callback, results and cancels are silently dropped.
    ResultCallback resultCallback = this.callback;
    if (resultCallback != null) {
      resultCallback.call(String.valueOf(result));
    }
  }

  @Override
  public void onCancel() {
    ResultCallback resultCallback = this.callback;
    if (resultCallback != null) {
      // Cancel arrives as "-1", the same string a result of -1 produces, so the callback cannot
      // tell them apart.
      resultCallback.call("-1");
    }
  }
}
