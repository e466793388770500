// Stand-in for the mini-app runtime's per-session UI component base (AnchorButtonHider, DragToggle): the session,
// the current page and the hide/show and drag hooks a component overrides.
package app.bridge;

import app.bridge2.BaseSession;
import mini.app.page.Page;

public abstract class SessionComponent {
    public final BaseSession session;
    public Page currentPage;

    public SessionComponent(BaseSession session) {
        this.session = session;
    }

    public Page getCurrentPage() {
        return currentPage;
    }

    public void hide() {
    }

    public void show() {
    }

    public void disableDrag() {
    }

    public void enableDrag() {
    }
}
