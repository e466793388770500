// Stand-in for the mini-app runtime's page view (one page of a mini app on screen). Called members only.
package app.mini.runtime.page;

import android.content.Context;
import android.widget.FrameLayout;

public class PageView extends FrameLayout {
    /** The page this view shows; the runtime sets it when the page opens. */
    public mini.app.page.Page currentPage;

    public PageView(Context context) {
        super(context);
    }

    public mini.app.page.Page getCurrentPage() {
        return currentPage;
    }
}
