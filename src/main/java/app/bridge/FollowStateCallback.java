/*
 * Receives the outcome of a boolean follow-state request and pushes it into a FollowDialog; an
 * error is only logged and leaves the dialog unchanged.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

public class FollowStateCallback implements BooleanResultCallback {
    public final FollowDialog followDialog;

    public FollowStateCallback(FollowDialog dialog) {
        this.followDialog = dialog;
    }

    @Override // app.bridge.BooleanResultCallback
    public void onError(Throwable error) {
        AppBrandLogger.d("MicroGameFollowDialog", "requestAndSyncFollowState sync failed");
    }

    @Override // app.bridge.BooleanResultCallback
    public void onResult(boolean following) {
        FollowDialog dialog = this.followDialog;
        // Stored before the refresh so updateFollowState reads the new value.
        dialog.following = following;
        dialog.updateFollowState();
    }
}
