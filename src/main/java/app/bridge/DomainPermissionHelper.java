/*
 * Decides whether a URL may be used for a given domain type in the current mini app session, while
 * the general permission check always passes. For the "appids" type the check goes straight to
 * DomainChecker. Other types first consult the app info and DomainCheckService, and may skip the
 * check entirely. An empty URL reports a monitoring error.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

import app.depend.AppHolder;
import app.host.MiniAppContext;
import app.bridge2.BaseSession;
import app.bridge2.context.ContextInterface;
import app.sdk.bridge.context.api.net.DomainCheckService;
import app.mini.core.util.DomainChecker;
import app.bridge.service.core.ServiceLocator;

public final class DomainPermissionHelper extends PermissionBase {
    public DomainPermissionHelper(BaseSession baseSession) {
        super(baseSession);
    }

    @Override
    public boolean isPermitted(String str) {
        return true;
    }

    @Override
    public boolean isSafeDomain(String str, String str2) {
        if (!str.equals("appids")) {
            ContextInterface sessionContext = this.context;
            AppSession appSession = (AppSession) ((BaseSession) sessionContext);
            AppInfoEntity appInfoEntity = ((MiniAppContext) AppHolder.get()).appInfo;
            AppBrandLogger.d("BdpPermissionHelper", "isSafeDomain =  url ", str2);
            // Returns true without checking when there is no app info, when the app is a local
            // test not under audit, or when the domain service says no check is needed. The
            // local-test-without-audit case has already returned by the time the service is asked,
            // so the flag it receives is always true.
            if (appInfoEntity == null || (appInfoEntity.isLocalTest() && !appInfoEntity.isAudit()) || !ServiceLocator.Holder.INSTANCE.getService(DomainCheckService.class).shouldCheckDomain(!appInfoEntity.isLocalTest() || appInfoEntity.isAudit(), str, str2)) {
                AppBrandLogger.d("BdpPermissionHelper", "isSafeDomain not check");
                return true;
            } else if (!TextUtils.isEmpty(str)) {
                if (!TextUtils.isEmpty(str2)) {
                    // The url's host is looked up among the app meta's domains for this type.
                    appInfoEntity.getMetaInfo();
                    return DomainChecker.check(str, str2);
                }
                // An empty URL fails, and error code 1011 is reported under mp_start_error
                // together with the URL.
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("errMsg", "no url");
                    jSONObject.put("url", str2);
                } catch (JSONException e2) {
                    AppBrandLogger.stacktrace(6, "BdpPermissionHelper", e2.getStackTrace());
                }
                AppBrandLogger.d("BdpPermissionHelper", "no url ");
                ErrorMonitor.report(appInfoEntity, "mp_start_error", 1011, jSONObject);
                return false;
            }
            return true;
        } else {
            ContextInterface sessionContext = this.context;
            AppSession appSession = (AppSession) ((BaseSession) sessionContext);
            ((MiniAppContext) AppHolder.get()).appInfo.getMetaInfo();
            return DomainChecker.check(str, str2);
        }
    }
}
