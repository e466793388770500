/*
 * Receives either a boolean result or the error that prevented one.
 */
package app.bridge;

public interface BooleanResultCallback {
    void onError(Throwable th);

    void onResult(boolean z);
}
