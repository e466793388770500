/*
 * Settles every callback waiting in a LoadState once the app info fetch for appId ends. A result
 * with a non-empty appId that passes isAppValid is stored as targetAppInfo and passed to each
 * waiter; any other result gives them error code 1, and a failure clears targetAppInfo and gives
 * code 2 with the loader's message. The waiting list is emptied in each case, so a waiter is told
 * once.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Iterator;

public class TargetAppInfoCallback implements GameCenterLoader.AsyncCallback {
    public final String appId;
    public final LoadState guideManager;

    @Override // app.bridge.GameCenterLoader.AsyncCallback
    public void onSuccess(Object result) {
        AppInfoEntity entity = (AppInfoEntity) result;
        // For example, an entity with an empty appId fails here even when isAppValid is true, and
        // targetAppInfo is left as it was.
        if (!TextUtils.isEmpty(entity.appId) && entity.isAppValid()) {
            this.guideManager.targetAppInfo = entity;
            AppBrandLogger.d("_MG_Data.guide", "fetchTargetAppInfo: fetch Target Meta.succeed");
            Iterator it = this.guideManager.pendingCallbacks.iterator();
            while (it.hasNext()) {
                ((ApiCallback) it.next()).onSuccess(entity);
            }
        } else {
            Iterator it2 = this.guideManager.pendingCallbacks.iterator();
            while (it2.hasNext()) {
                ((ApiCallback) it2.next()).onError(1, this.appId + " is not valid app");
            }
        }
        this.guideManager.pendingCallbacks.clear();
    }

    @Override // app.bridge.GameCenterLoader.AsyncCallback
    public void onFail(String message, Throwable error) {
        this.guideManager.targetAppInfo = null;
        AppBrandLogger.w("_MG_Data.guide", "fetchTargetAppInfo: fetch Target Meta.failed");
        Iterator it = this.guideManager.pendingCallbacks.iterator();
        while (it.hasNext()) {
            ((ApiCallback) it.next()).onError(2, message);
        }
        this.guideManager.pendingCallbacks.clear();
    }

    public TargetAppInfoCallback(LoadState loadState, String appId) {
        this.guideManager = loadState;
        this.appId = appId;
    }
}
