// Stand-in for the mini-app runtime's visibility event, posted to the main thread; this host keeps the last visibility posted. Called members only.
package app.bridge;

public class VisibilityEvent implements Runnable {
    public static volatile boolean lastVisible = true;

    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void run() {
        lastVisible = visible;
    }
}
