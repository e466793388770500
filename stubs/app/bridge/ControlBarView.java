// Stand-in for the mini-app runtime's video control bar: the listener that hears its buttons, and its shown
// state. The bar's views are not rebuilt. Called members only.
package app.bridge;

public class ControlBarView {
    public interface Listener {
    }

    public Listener listener;
    /** Whether the bar is shown. */
    public boolean shown;
    public boolean smallSize;

    public void updateState(boolean shown, boolean smallSize) {
        this.shown = shown;
        this.smallSize = smallSize;
    }

    public void setState(boolean shown) {
        this.shown = shown;
    }
}
