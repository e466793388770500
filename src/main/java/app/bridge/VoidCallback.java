/*
 * A callback with a single onFinished notification that carries no result.
 */
package app.bridge;

public interface VoidCallback {
    void onFinished();
}
