// Stand-in for the mini-app runtime's more-panel request, posted to the main thread; this host draws no more panel. Called members only.
package app.bridge;

public class Listener implements Runnable {
    public final ContextBase2.Callback callback;

    public Listener(ContextBase2.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
