/*
 * Single-request loader bound to the preload request type; request forwards the entity, the stored
 * context and the request type to AppInfoHelper and returns its result unchanged.
 */
package app.meta.cache;

import android.content.Context;

import com.bytedance.bdp.appbase.base.launchcache.meta.AppInfoRequestResult;
import com.bytedance.bdp.RequestType;
import com.tt.miniapphost.entity.AppInfoEntity;

public final class PreloadAppInfoLoader extends BaseSingleLoader {

    public PreloadAppInfoLoader(Context context) {
        super(context, RequestType.preload);
    }

    @Override
    public AppInfoRequestResult request(AppInfoEntity appInfo) {
        AppInfoRequestResult result = AppInfoHelper.request(mContext, appInfo, mRequestType);
        return result;
    }
}
