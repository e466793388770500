/*
 * Logs the outcome of a cross-process game preload for one app id: the preload_app_result flag and
 * the failure message, which defaults to empty. A null response logs nothing.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public final class PreloadResultCallback extends IpcCallback {
    public final String appId;

    public PreloadResultCallback(String str) {
        this.appId = str;
    }

    @Override
    public void onIpcCallback(CrossProcessDataEntity crossProcessDataEntity) {
        if (crossProcessDataEntity != null) {
            AppBrandLogger.d("_MG_Util", "preDownloadGame", this.appId, "result:", Boolean.valueOf(crossProcessDataEntity.getBoolean("preload_app_result")), crossProcessDataEntity.getString("preload_app_failed_message", ""));
        }
    }
}
