/*
 * Handles removeHostEventListener by overriding removeListener from HostEventRegistry over the
 * inherited listeners map.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.bridge.JsonBridgeHandler;
import app.bridge.JsonCallback;
import app.host.MiniAppContext;

public class RemoveHostEventListener extends HostEventRegistry {

	@Override
	public String getApiName() {
		return "removeHostEventListener";
	}

	public RemoveHostEventListener(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	@Override
	public void removeListener(String str, JsonBridgeHandler jsonBridgeHandler) {
		// Unknown names are ignored. Otherwise the stored callback goes to requestWithCallback
		// with the current app id, and then its entry is removed.
		if (listeners.containsKey(str)) {
			JsonCallback jsonCallback = listeners.get(str);
			jsonBridgeHandler.requestWithCallback(MiniAppContext.getInstance().appInfo.appId, str, jsonCallback);
			listeners.remove(str);
		}
	}
}
