package app.tracking;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import app.device.DebugLog;

/**
 * The auto-track hook that click listeners, touch dispatch, web page loads and fragment visibility call.
 * It records each event in the debug log under the view's id name.
 */
public class ClickTracker {
    private static final String TAG = "ClickTracker";

    public static void track(View view) {
        if (view != null) {
            DebugLog.log(TAG, "click " + nameOf(view));
        }
    }

    public static void trackClick(View view) {
        track(view);
    }

    public static void track(MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            DebugLog.log(TAG, "touch " + event.getX() + "," + event.getY());
        }
    }

    public static void trackStarted(WebView view) {
        trackPageStarted(view);
    }

    public static void trackPageStarted(WebView view) {
        DebugLog.log(TAG, "page started " + (view == null ? null : view.getUrl()));
    }

    public static void trackFinished(WebView view) {
        trackPageFinished(view);
    }

    public static void trackPageFinished(WebView view) {
        DebugLog.log(TAG, "page finished " + (view == null ? null : view.getUrl()));
    }

    public static void trackHidden(Object fragment, boolean hidden) {
        DebugLog.log(TAG, fragment + (hidden ? " hidden" : " shown"));
    }

    public static void trackUserVisible(Object fragment, boolean visible) {
        trackHidden(fragment, !visible);
    }

    public static void trackResumed(Object fragment) {
        DebugLog.log(TAG, fragment + " resumed");
    }

    public static void trackPaused(Object fragment) {
        DebugLog.log(TAG, fragment + " paused");
    }

    private static String nameOf(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
            }
        }
        return view.getClass().getSimpleName();
    }
}
