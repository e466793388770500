/*
 * Callback run when a task finishes: if the config value for this app id equals httpdns, it takes
 * the owner's lock and hands the app's request domain list to HttpDnsManager.updateDomains.
 */
package app.bridge;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.List;

public class HttpDnsDomainUpdater implements VoidCallback {
   public final AppInfoEntity appInfo;
   public final HttpDnsManager owner;

   @Override
   public void onFinished() {
      if(((ServiceLocator.Holder)null).instance.getService(ConfigSource.class).getValue(AppbrandContext.getInst().getApplicationContext(), this.appInfo.appId).equals("httpdns")) {
         Object lockObj = this.owner.lock;
         // The update runs under the owner's lock, ordered against any other code locking the same
         // object.
         synchronized(lockObj) {
            if(this.appInfo != null && this.appInfo.domainMap != null) {
               // A missing request key gives a null list, which is passed on unchanged.
               List<String> httpsList = this.appInfo.domainMap.get("request");
               HttpDnsManager.updateDomains(this.owner, httpsList);
            }
         }
      }
   }

   public HttpDnsDomainUpdater(HttpDnsManager owner, AppInfoEntity appInfo) {
      this.owner = owner;
      this.appInfo = appInfo;
   }
}
