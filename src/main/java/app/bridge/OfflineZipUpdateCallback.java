/*
 * Cross-process callback that reduces the host's reply to a single boolean for an
 * OfflineZipUpdateListener.
 */
package app.bridge;

import app.host.offline.OfflineZipUpdateListener;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public final class OfflineZipUpdateCallback extends CrossProcessCallback {

    public final OfflineZipUpdateListener callback;

    public OfflineZipUpdateCallback(OfflineZipUpdateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onUpdateResult(CrossProcessDataEntity entity) {
        // A null reply reads as false, the same result onFailed gives, so the listener cannot tell
        // a missing reply from a failure.
        boolean updateResult = entity != null ? entity.getBoolean("offline_zip_update_result") : false;
        callback.onResult(updateResult);
    }

    @Override
    public void onFailed() {
        callback.onResult(false);
    }

}
