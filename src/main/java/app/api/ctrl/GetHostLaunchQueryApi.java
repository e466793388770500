/*
 * Handles getHostLaunchQuery by reading the launch query from the current mini-app's info and
 * sending it back as a successful result.
 */
package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;
import app.depend.AppHolder;
import app.host.MiniAppContext;

import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class GetHostLaunchQueryApi extends BaseApiHandler {
	public GetHostLaunchQueryApi(String callbackId, int webViewId, ErrorCallback errorCallback) {
		super(callbackId, webViewId, errorCallback);
	}

	@Override
	public String getApiName() {
		return "getHostLaunchQuery";
	}

	@Override
	public void act() {
		MiniAppContext context = (MiniAppContext) AppHolder.getMiniAppContext();
		AppInfoEntity appInfo = context.appInfo;
		Map<String, Object> json = new HashMap<>();
		// When the context has no app info, launchQuery is an empty string rather than absent, so
		// the result always carries the key.
		json.put("launchQuery", appInfo != null ? appInfo.bdpLaunchQuery : "");
		sendResult(true, json, null);
	}

}
