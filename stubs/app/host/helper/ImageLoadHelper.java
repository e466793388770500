// Stand-in for the mini-app runtime's image-loading setup: it keeps the activity the host's image
// loader draws for. Called members only.
package app.host.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ImageLoadHelper {
    public static WeakReference<Activity> activity = new WeakReference<>(null);

    public static void prepareActivity(Activity target) {
        activity = new WeakReference<>(target);
    }

    public static void attachActivity(Activity target) {
        activity = new WeakReference<>(target);
    }
}
