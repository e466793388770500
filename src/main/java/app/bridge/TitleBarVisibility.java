/*
 * Hides and restores the current page's title bar view. titleBarHidden records whether hide did
 * the hiding, so show only reveals a bar that this object hid. A missing page or title view makes
 * either call return without effect.
 */
package app.bridge;

import android.view.View;

import app.bridge2.BaseSession;
import mini.app.page.Page;

public class TitleBarVisibility extends PageStateHandler {
    public boolean titleBarHidden;

    @Override
    public void hide() {
        View titleBarView;
        Page page = getPage();
        if (page == null) {
            titleBarView = null;
        } else {
            titleBarView = page.getTitleBar().titleView;
        }
        if (titleBarView == null) {
            return;
        }
        // Only a visible bar is hidden and flagged; a bar that is already gone or invisible is
        // left alone, and show will not touch it later.
        if (titleBarView.getVisibility() == View.VISIBLE) {
            titleBarHidden = true;
            titleBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        if (!titleBarHidden) return;
        View titleBarView;
        Page page = getPage();
        if (page == null) {
            titleBarView = null;
        } else {
            titleBarView = page.getTitleBar().titleView;
        }
        if (titleBarView == null) {
            return;
        }
        titleBarView.setVisibility(View.VISIBLE);
        // The flag is cleared only once the bar is shown, so if the view was missing a later show
        // tries again.
        titleBarHidden = false;
    }

    public TitleBarVisibility(BaseSession baseSession) {
        super(baseSession);
    }
}
