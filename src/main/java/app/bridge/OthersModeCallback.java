/*
 * Result callback that, when the result is the integer 1, sets EventReporter's launch source to
 * "others", flags the launch as pending and opens with the given activity in mode 1. Any other
 * value does nothing.
 */
package app.bridge;

import android.app.Activity;

import app.host.report.EventReporter;
import app.core.callback.ResultCallback;

public final class OthersModeCallback implements ResultCallback {
    public final Activity activity;

    public OthersModeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        // The result must be an Integer, or the cast throws ClassCastException.
        int i = ((Integer) o).intValue();
        if (i == 1) {
            EventReporter.launchFrom = "others";
            EventReporter.launchPending = true;
            EventReporter.open(activity, 1);
        }
    }
}
