// Stand-in for the mini-app runtime's re-enter guide record. Called members only.
package app.host.reenter.guide;

public class ReenterPreloadState {
    public int gameCount;
    public int appCount;
    public long lastShowTime;

    public void writeTo(java.io.File file) {
    }
}
