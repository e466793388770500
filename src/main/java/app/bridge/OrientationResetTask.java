/*
 * Runnable that requests landscape orientation (0) on the activity, but skips the change while its
 * current fragment is a shown favorite guide.
 */
package app.bridge;

import app.host.FavoriteGuideContext;
import app.depend.AppActivity;
import app.runtime.PageFragment;

/** Switches the activity to landscape unless the favorite guide is shown */
public class OrientationResetTask implements Runnable {
    public final AppActivity activity;

    public OrientationResetTask(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        PageFragment fragment = activity.currentFragment;
        // Fragments that are not favorite guides never block the switch.
        if (fragment instanceof FavoriteGuideContext) {
            if (((FavoriteGuideContext) fragment).isShown()) {
                return;
            }
        }
        activity.setRequestedOrientation(0);
    }
}
