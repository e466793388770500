/*
 * Ad waiting dialog that can be cancelled with back but not by touching outside, and whose showing
 * is deferred through showRunnable on a main-thread Handler. Once registered as the Application's
 * activity lifecycle callback, it watches its owning activity. If that activity stops before the
 * runnable runs, the dialog unregisters and drops all pending messages, so the queued show is
 * discarded; showRunnable itself also unregisters before showing. dismiss and window detachment
 * remove a pending showRunnable.
 */
package app.ads.waiting;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ads.listener.ResourceIds;
import app.ui.dialog.BaseDialog;

import java.lang.ref.WeakReference;

public class WaitingDialog extends BaseDialog implements Application.ActivityLifecycleCallbacks {

    /**
     * Held weakly so the dialog does not keep the activity alive; it is compared by identity
     * whenever any activity stops.
     */
    public final WeakReference<Activity> activityRef;
    public Handler handler = new Handler(Looper.getMainLooper());

    public WaitingDialog(Activity activity) {
        super(activity);
        activityRef = new WeakReference<>(activity);
        setContentView(ResourceIds.ad_waiting_dialog);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Lifecycle callbacks fire for every activity in the app; only the owning one is acted on.
        if (activity == activityRef.get()) {
            Application application = (Application) getContext().getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(WaitingDialog.this);
            // Clears every pending message on the main-thread handler, including a queued
            // showRunnable.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    public Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            Application application = (Application) getContext().getApplicationContext();
            application.unregisterActivityLifecycleCallbacks(WaitingDialog.this);
            show();
        }
    };

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void dismiss() {
        // Drops a queued showRunnable so it cannot show the dialog again after dismissal.
        handler.removeCallbacks(showRunnable);
        super.dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacks(showRunnable);
        super.onDetachedFromWindow();
    }

}
