// Stand-in for the mini-app runtime's page view presenter: its bounds and its click. Called members only.
package app.bridge;

public class MiniAppView {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int clickCount;

    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void handleClick() {
        clickCount++;
    }
}
