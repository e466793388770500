/*
 * Carries an activity and its update info so that UpdateCheckCallback can post the update dialog
 * to the UI thread; each run creates and shows a new UpdateDialog.
 */
package app.update;

import android.app.Activity;

import app.update.dialog.UpdateDialog;

import com.qihoo360.self_update.model.UpdateInfoBean;

public final class ShowUpdateDialogTask implements Runnable {

    public final Activity activity;
    public final UpdateInfoBean updateInfo;

    public ShowUpdateDialogTask(Activity activity, UpdateInfoBean updateInfo) {
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public void run() {
        new UpdateDialog(activity, updateInfo).show();
    }
}
