/*
 * Adds the browser's loading view to its container only while the render snapshot is not ready,
 * logging that moment first; otherwise it does nothing.
 */
package app.bridge;

import com.tt.miniapp.util.RenderSnapShotManager;
import com.tt.miniapp.util.TimeLogger;

public class ShowLoadingTask implements Runnable {
    public final AdSiteBrowser owner;
    public final RenderSnapShotManager snapshotManager;

    public ShowLoadingTask(AdSiteBrowser browser, RenderSnapShotManager manager) {
        owner = browser;
        snapshotManager = manager;
    }

    @Override
    public void run() {
        if (!snapshotManager.isSnapShotReady()) {
            TimeLogger.getInstance().logTimeDuration("AdSiteBrowser_firstrender_showloading");
            AdSiteBrowser browser = owner;
            browser.loadingContainer.addView(browser.loadingView);
        }
    }
}
