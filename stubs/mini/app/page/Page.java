// Stand-in for the mini-app runtime's page: getHost() gives the drag host the page sits in (DragToggle).
package mini.app.page;

import mini.app.view.swipe.drag.DragHost;

public class Page {
    public DragHost host;

    public DragHost getHost() {
        return host;
    }

    /** The page's title bar (its view), set when the page opens. */
    public TitleBar titleBar = new TitleBar();

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public static class TitleBar {
        public android.view.View titleView;
    }
}
