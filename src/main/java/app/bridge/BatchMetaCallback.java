/*
 * Receives the result of a batch meta request for the game list. On success it attaches each
 * returned AppInfoEntity to the entry in host.games with the same appId, marks meta as loaded,
 * clears the pending batch task and hands the whole games map to the callback. On failure it
 * reports code 2 when a throwable is present and -1 otherwise.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Iterator;
import java.util.List;

public class BatchMetaCallback implements GameCenterLoader.AsyncCallback {
    public final ApiCallback callback;
    public final MiniAppHost host;

    public BatchMetaCallback(MiniAppHost host, ApiCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onFail(String errorMessage, Throwable error) {
        AppBrandLogger.w("_MG_Data.list", "requestBatchMeta: failed.");
        int errorCode = -1;
        if (error != null) {
            errorCode = 2;
        }
        AppBrandUtils.callbackFail(this.callback, errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Object o) {
        List<AppInfoEntity> list = (List<AppInfoEntity>) o;
        AppBrandLogger.i("_MG_Data.list", "requestBatchMeta: succeed");
        Iterator<AppInfoEntity> iterator = list.iterator();

        while(iterator.hasNext()) {
            AppInfoEntity appInfoEntity = iterator.next();
            GameEntry game = host.games.get(appInfoEntity.appId);
            // Entities whose appId has no game entry are ignored.
            if (game == null) {
                continue;
            }

            game.appInfo = appInfoEntity;
        }

        // Set only after every matching entry is updated, and before the success callback runs.
        host.metaLoaded = true;
        host.batchTask = null;
        AppBrandUtils.callbackSuccess(this.callback, host.games);
    }
}
