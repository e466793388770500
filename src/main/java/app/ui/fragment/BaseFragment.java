/*
 * A Fragment base class that reports lifecycle and visibility changes to ClickTracker. It keeps a
 * pageTracking flag in step with whether the page is shown: onResume and a true visibility hint
 * set the flag, while onPause and a false hint clear it.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.tracking.ClickTracker;

public class BaseFragment extends Fragment {
    public boolean userVisible;
    public boolean pageTracking;

    /**
     * Subclasses may override the page name; a name that is empty leaves pageTracking unchanged.
     */
    public String getPageName() {
        return this.getClass().getSimpleName();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The bundle is emptied after the superclass has used it, so later code reading this
            // same bundle finds no saved keys.
            savedInstanceState.clear();
        }
    }

    public void onPause() {
        // ClickTracker is told before the superclass runs, and the flag is cleared last.
        ClickTracker.trackPaused(this);
        super.onPause();
        stopPageTracking();
    }

    public void onResume() {
        ClickTracker.trackResumed(this);
        super.onResume();
        startPageTracking();
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void startPageTracking() {
        if (!pageTracking && !TextUtils.isEmpty(getPageName())) {
            // The flag only flips, so repeated calls from onResume and the visibility hint still
            // leave it set.
            pageTracking = true;
        }
    }

    public void stopPageTracking() {
        if (pageTracking && !TextUtils.isEmpty(getPageName())) {
            pageTracking = false;
        }
    }

    public void setUserVisibleHint(boolean visible) {
        ClickTracker.trackUserVisible(this, visible);
        super.setUserVisibleHint(visible);
        userVisible = visible;
        if (visible) {
            startPageTracking();
        } else {
            stopPageTracking();
        }
    }

    public void onHiddenChanged(boolean hidden) {
        ClickTracker.trackHidden(this, hidden);
        super.onHiddenChanged(hidden);
    }

}
