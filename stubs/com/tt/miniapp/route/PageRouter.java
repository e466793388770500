// Stand-in for the mini-app runtime's page router service: its view window root knows the page view on
// top. Called members only.
package com.tt.miniapp.route;

import app.mini.runtime.page.PageView;

public class PageRouter {
    private final ViewWindowRoot viewWindowRoot = new ViewWindowRoot();

    public ViewWindowRoot getViewWindowRoot() {
        return viewWindowRoot;
    }

    public static class ViewWindowRoot {
        /** The page view on top; the runtime sets it as pages open and close. */
        public PageView topView;

        public PageView getTopView() {
            return topView;
        }
    }
}
