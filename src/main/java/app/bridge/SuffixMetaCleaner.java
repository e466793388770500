/*
 * Runs when the awaited work finishes and publishes suffix metadata from two sources in turn. It
 * first reads the locally stored copy, then fetches again, and dispatches the pending callbacks
 * after each success, so callbacks can fire twice. A fetched entity is also cached under the app
 * id. Otherwise the state becomes status 2, unless an earlier result already set status 1, and a
 * StorageTask is scheduled. Last, the app's block-page preferences are cleared whatever the
 * outcome.
 */
package app.bridge;

import android.app.Application;
import android.content.SharedPreferences;

import com.tt.miniapp.service.suffixmeta.SuffixMetaEntity;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import app.core.service.host.HostBridge;
import app.host.meta.entity.MetaAppInfo;
import app.common.util.CacheFileUtils;

/**
 * 处理后缀元数据的结果，并清理拦截页面的存储
 */
public class SuffixMetaCleaner implements VoidCallback {
    public final SuffixMetaStorage storage;
    public final MetaAppInfo appInfo;

    public SuffixMetaCleaner(SuffixMetaStorage storage, MetaAppInfo appInfo) {
        this.storage = storage;
        this.appInfo = appInfo;
    }

    @Override
    public void onFinished() {
        // 先处理本地已有的后缀元数据
        SuffixMetaInfo firstInfo = storage.readLocalMeta(appInfo);
        // The local copy lets waiting callbacks get a result before the fetch below completes.
        if (firstInfo != null) {
            storage.updateState(firstInfo.suffixMeta, 1, "");
            SuffixMetaStorage.dispatchResult(storage, storage.getState().callbacks);
        }

        // 再处理重新获取的后缀元数据
        SuffixMetaInfo currentInfo = SuffixMetaStorage.fetchRemoteMeta(storage, appInfo);
        // currentInfo is used without a null check, so fetchRemoteMeta must always return an
        // object; only its suffixMeta may be null.
        SuffixMetaEntity entity = currentInfo.suffixMeta;

        if (entity != null) {
            storage.updateState(entity, 1, "");
            SuffixMetaStorage.dispatchResult(storage, storage.getState().callbacks);
            AppBrandUtils.saveMetaCache(AppbrandContext.getInst().getApplicationContext(), appInfo.appId, currentInfo.fileName);
        } else {
            // A status of 1 set by the local copy is kept, so a failed fetch does not overwrite a
            // result that was already delivered.
            if (storage.getState().status != 1) {
                storage.updateState(null, 2, currentInfo.suffix);
                String key = storage.getState().requestKey;
                TaskBuilder builder = TaskBuilder.create(new StorageTask(storage, null, key));
                // The task's scheduler is replaced with the shared NoOpHolder executor before it
                // starts.
                builder.scheduler = NoOpHolder.noOp;
                builder.start((TaskObserver) null);
            }
            // Called on every failed fetch, even when the local copy already succeeded.
            AppBrandUtils.onMetaFailed(currentInfo.suffix);
        }

        // 同时清理拦截页面的数据
        Application context = AppbrandContext.getInst().getApplicationContext();
        String appId = appInfo.appId;
        try {
            // For example, appId "abc" gives the host prefix followed by "tma_block_pageabc".
            String key = HostBridge.impl.getStoragePrefix() + "tma_block_page" + appId;
            SharedPreferences sp = CacheFileUtils.getPreferences(context, key);
            if (sp != null) {
                sp.edit().clear().apply();
            }
        } catch (Throwable t) {
            AppBrandLogger.e("SuffixMetaStorage", t);
        }
    }
}
