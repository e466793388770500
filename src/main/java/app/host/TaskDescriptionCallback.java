/*
 * A result callback that sets the activity's recents task description. It uses the app name as the
 * label, and adds the result bitmap as the icon when one arrives.
 */
package app.host;

import android.app.ActivityManager;
import android.graphics.Bitmap;

import app.bridge.TaskResultCallback;

import com.tt.miniapphost.entity.AppInfoEntity;

public class TaskDescriptionCallback extends TaskResultCallback.ResultCallback {
    public final FavoriteGuideContext activity;
    public final AppInfoEntity appInfo;

    public TaskDescriptionCallback(FavoriteGuideContext activity, AppInfoEntity appInfo) {
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public void onError(Throwable e) {
        ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(appInfo.appName);

        // The activity is reached through the wrapper's own activity field, not the wrapper
        // itself.
        activity.activity.setTaskDescription(description);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast fails with ClassCastException for any non-Bitmap result, but it lets null
        // through.
        final Bitmap bitmap = (Bitmap)obj;
        if (bitmap != null) {
            ActivityManager.TaskDescription description = new ActivityManager.TaskDescription(appInfo.appName, bitmap);
            activity.activity.setTaskDescription(description);
        } else {
            // A null bitmap is sent through onError, so the activity still gets a label-only
            // description.
            onError(new NullPointerException("bitmap == null"));
        }
    }
}
