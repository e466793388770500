// Stand-in for the mini-app runtime's base of a session's page-state handler: the runtime hides parts of the
// page while its own panel is up and shows them after; getPage() is the page on top. Called members only.
package app.bridge;

import app.bridge2.BaseSession;
import app.host.MiniAppContext;
import app.mini.runtime.page.PageView;

import com.tt.miniapp.route.PageRouter;

public abstract class PageStateHandler {
    public final BaseSession session;

    public PageStateHandler(BaseSession session) {
        this.session = session;
    }

    public abstract void hide();

    public abstract void show();

    /** The page of the top page view, or null when no page is open. */
    public mini.app.page.Page getPage() {
        PageRouter router = (PageRouter) MiniAppContext.getInst().serviceManager.services.get(PageRouter.class);
        PageView view = router == null ? null : router.getViewWindowRoot().getTopView();
        return view == null ? null : view.getCurrentPage();
    }
}
