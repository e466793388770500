/*
 * Pairs an ActivityController with an Activity in two final fields, set once by the constructor.
 */
package app.bridge;

import android.app.Activity;

import app.host.ui.lifecycle.ActivityListener;

public class ActivityBinding implements ActivityListener {

    public final ActivityController controller;
    public final Activity activity;

    public ActivityBinding(ActivityController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }
}
