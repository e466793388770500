// Stand-in for the mini-app runtime's re-enter dialog callback: it runs the pending step when the dialog ends. Called members only.
package app.bridge;

public class ReenterDialogCallback {
    public final Runnable runnable;
    public final android.support.v4.app.FragmentActivity activity;
    public final boolean game;

    public ReenterDialogCallback(Runnable runnable, android.support.v4.app.FragmentActivity activity, boolean game) {
        this.runnable = runnable;
        this.activity = activity;
        this.game = game;
    }
}
