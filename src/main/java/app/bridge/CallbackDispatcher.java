/*
 * Runnable that calls onCallback on every listener in the shared toast listener collection, in
 * iteration order.
 */
package app.bridge;

public final class CallbackDispatcher implements Runnable {
    @Override
    public void run() {
        for (ToastUtils.Listener listener : ToastUtils.listeners) {
            listener.onCallback();
        }
    }
}
