/*
 * A Runnable whose run method does nothing, for callers that need a no-op task.
 */
package app.device;

public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {

    }
}
