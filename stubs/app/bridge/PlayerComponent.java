// Stand-in for the mini-app runtime's video player component: its control bar, size, readiness and the host
// its events go to. The player itself is not rebuilt. Called members only.
package app.bridge;

public class PlayerComponent {
    /** Where the player's events go (by event code). */
    public interface Host {
        void dispatchEvent(int event);
    }

    public ControlBarView controlBar;
    public boolean viewReady;
    public boolean smallSize;
    public Host host;

    public boolean isViewReady() {
        return viewReady;
    }

    public boolean isInSmallSize() {
        return smallSize;
    }

    public Host getHost() {
        return host;
    }
}
