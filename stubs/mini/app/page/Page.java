// Stand-in for the mini-app runtime's page: getHost() gives the drag host the page sits in (DragToggle).
package mini.app.page;

import mini.app.view.swipe.drag.DragHost;

public class Page {
    public DragHost host;

    public DragHost getHost() {
        return host;
    }
}
