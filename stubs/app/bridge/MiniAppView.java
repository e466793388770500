// Stand-in for the mini-app runtime's page view presenter: its bounds and its click. Called members only.
package app.bridge;

public class MiniAppView {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int clickCount;
    public android.view.View rootView;
    public boolean paused;
    public boolean interactive = true;

    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void handleClick() {
        clickCount++;
    }

    /** No animation here: the view lands on the end offset at once. */
    public void animateFromTo(float fromX, float fromY, float toX, float toY) {
        this.left = toX;
        this.top = toY;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean exited;

    /** Leaves the mini app: the view is marked closed. */
    public void exit() {
        exited = true;
    }
}
