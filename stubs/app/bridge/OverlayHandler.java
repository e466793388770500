// Stand-in for the mini-app runtime's base of a session's overlay handler: the runtime hides the page's
// overlays (tab bar and the like) while its own panel is up, and restores them after. Called members only.
package app.bridge;

import app.bridge2.BaseSession;

public abstract class OverlayHandler {
    public final BaseSession session;

    public OverlayHandler(BaseSession session) {
        this.session = session;
    }

    public abstract void hideOverlay();

    public abstract void restoreOverlay();
}
