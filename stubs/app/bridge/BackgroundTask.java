// Stand-in for the mini-app runtime's background task. Called members only.
package app.bridge;

public interface BackgroundTask {
    void perform();
}
