/*
 * Callback that, when finished, syncs the current app's cached data to the target app's id through
 * CacheFileUtils.syncAppData; both entities are fixed at construction.
 */
package app.bridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import app.common.util.CacheFileUtils;

public final class AppDataSyncTask implements VoidCallback {
    public final AppInfoEntity current;
    public final AppInfoEntity target;

    public AppDataSyncTask(AppInfoEntity current, AppInfoEntity target) {
        this.current = current;
        this.target = target;
    }

    @Override
    public void onFinished() {
        CacheFileUtils.syncAppData(current, target.appId);
    }
}
