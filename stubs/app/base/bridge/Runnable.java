// Stand-in for the mini-app runtime's bridge task: the work it runs when the bridge callback finishes. Called members only.
package app.base.bridge;

public interface Runnable {
    void onFinished();
}
