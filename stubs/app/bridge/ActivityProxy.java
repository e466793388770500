// Stand-in for the mini-app runtime's page Activity proxy: its state holder, the animating flag and refresh. Called members only.
package app.bridge;

public class ActivityProxy implements app.miniapp.host.ActivityDelegate {
    public static class State {
        public volatile Object value;
    }

    public final State state = new State();

    public volatile boolean animating;

    /** Redraws the page; the stand-in has no page to draw. */
    public void refresh() {
    }
}
