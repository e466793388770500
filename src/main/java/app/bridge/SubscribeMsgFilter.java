/*
 * Filter for subscription messages that sits in a chain, with next set to the following filter.
 * filterMessages returns null for null input. It passes the array through unchanged when no
 * SubscribeMsgService is registered or when the service's main switch is on. When the switch is
 * off, it reports code 4002 to the callback, if one is set, and returns null.
 */
package app.bridge;

import android.util.ArrayMap;

import com.tt.miniapp.subscribe.SubscribeMsgService;
import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONArray;

import app.host.MiniAppContext;

public class SubscribeMsgFilter extends BaseMessageFilter {

    public SubscribeMsgManager.MessageCallback callback;

    public SubscribeMsgFilter(SubscribeMsgManager.MessageCallback callback, BaseMessageFilter baseMessageFilter) {
        this.callback = callback;
        this.next = baseMessageFilter;
    }

    @Override
    public JSONArray filterMessages(JSONArray jSONArray, ArrayMap<String, String> arrayMap) {
        if (jSONArray == null) {
            return null;
        }

        SubscribeMsgService subscribeMsgService = (SubscribeMsgService) MiniAppContext.getInst().serviceManager.services
                .get(SubscribeMsgService.class);
        // An unregistered service is not treated as the switch being off, so messages still pass
        // through.
        if (subscribeMsgService == null) {
            return jSONArray;
        }

        if (!subscribeMsgService.isMainSwitchOn()) {
            AppBrandLogger.d("SubscribeMsgFilter", "mainSwitch off");
            // The callback is optional; when present, it is cast to
            // SubscribeMsgHandler.FilterCallback to receive the failure code and message.
            if (callback != null) {
                ((SubscribeMsgHandler.FilterCallback) callback).onFailed(4002, "main switch off", null);
            }
            return null;
        }
        return jSONArray;
    }
}
