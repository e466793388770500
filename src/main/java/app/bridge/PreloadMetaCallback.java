/*
 * Stores fetched app metadata on the host when a preload request succeeds. A failure is only
 * logged, and host.appInfo keeps whatever value it had before.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

public class PreloadMetaCallback implements RequestHelper.AsyncCallback {

    public final MiniAppHost host;

    @Override
    public void onSuccess(Object param) {
        // The cast is unchecked, so a success result must be an AppInfoEntity.
        AppInfoEntity appInfoEntity = (AppInfoEntity) param;
        this.host.appInfo = appInfoEntity;
        AppBrandLogger.d("_MG_Data.list", "preload: fetch Box Meta.succeed");
    }

    @Override
    public void onFailure(String str, Throwable th) {
        AppBrandLogger.w("_MG_Data.list", "preload: fetch Box Meta.failed");
    }

    public PreloadMetaCallback(MiniAppHost host) {
        this.host = host;
    }
}
