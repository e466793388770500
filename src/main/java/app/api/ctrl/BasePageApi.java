/*
 * Base for page-level API handlers: it finds the page now on screen by fetching the page router
 * from the app context's service registry and taking the current page of the router's top view.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.api.BaseApiHandler;
import app.host.MiniAppContext;
import app.mini.runtime.page.PageView;

import com.tt.miniapp.route.PageRouter;

import mini.app.page.Page;

public abstract class BasePageApi extends BaseApiHandler {
    public BasePageApi(String api, int fromWhere, ErrorCallback callback) {
        super(api, fromWhere, callback);
    }

    public Page getCurrentPage() {
        PageRouter router = getPageRouter();
        PageView pageView = router.getViewWindowRoot().getTopView();
        Page page = null;
        // When the window root has no top view the method returns null, so callers must handle a
        // missing page.
        if (pageView != null) {
            page = pageView.getCurrentPage();
        }
        return page;
    }

    private static PageRouter getPageRouter() {
        return (PageRouter) MiniAppContext.getInstance()
                .serviceManager
                .services
                .get(PageRouter.class);
    }
}
