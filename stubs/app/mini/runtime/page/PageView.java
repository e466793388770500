// Stand-in for the mini-app runtime's page view (one page of a mini app on screen). Called members only (none).
package app.mini.runtime.page;

import android.content.Context;
import android.widget.FrameLayout;

public class PageView extends FrameLayout {
    public PageView(Context context) {
        super(context);
    }
}
