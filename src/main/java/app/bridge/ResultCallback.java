/*
 * Single-method callback that receives a CallResult when an operation reports back.
 */
package app.bridge;

import app.model.init.CallResult;

public interface ResultCallback {
  void onResult(CallResult result);
}
