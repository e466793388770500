// Stand-in for the mini-app runtime's helper that launches a host action from an activity: hands the
// outcome to the action's callback.
package app.bridge;

import android.app.Activity;

public class LaunchHelper {
    public static void handleResult(LaunchHelper owner, Activity activity, ActionCallback callback, boolean success) {
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
