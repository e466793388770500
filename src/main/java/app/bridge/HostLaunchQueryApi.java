/*
 * Synchronous API that returns the current mini app's launch query under the key launchQuery.
 * invoke reads the app info held by AppHolder and wraps it in a success result.
 */
package app.bridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import app.depend.AppHolder;
import app.host.MiniAppContext;

import java.util.HashMap;

public class HostLaunchQueryApi extends SyncInvokeApiHandler {

    public HostLaunchQueryApi(String paramString) {
        super(paramString);
    }

    public HostLaunchQueryApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String invoke() {
        AppInfoEntity appInfoEntity = ((MiniAppContext) AppHolder.getInstance()).appInfo;
        HashMap<String, Object> hashMap = new HashMap();
        // When no app info is loaded the value is an empty string, so the launchQuery key is
        // present in every result.
        String str = "";
        if (appInfoEntity != null)
            str = appInfoEntity.bdpLaunchQuery;
        hashMap.put("launchQuery", str);
        return makeResult(true, hashMap, null, null);
    }

    @Override
    public String getApiName() {
        return "getHostLaunchQuerySync";
    }
}
