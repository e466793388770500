/*
 * Returns a new AppInfoData on each call to createAppInfo. The object comes back just as its
 * no-argument constructor built it.
 */
package app.bridge;

import app.host.MiniAppContext;
import app.depend.AppHolder;

import com.tt.miniapphost.AppbrandContext;

public class AppInfoProvider {
    public AppInfoData createAppInfo() {
        AppbrandContext.getInst().getApplicationContext();
        AppInfoData appInfo = new AppInfoData();
        String appId = ((MiniAppContext) AppHolder.get()).appInfo.appId;
        return appInfo;
    }
}
