/*
 * A single-method callback that is handed an ApiResponse through onResult.
 */
package app.bridge;

public interface ResultListener {
  void onResult(ApiResponse result);
}
