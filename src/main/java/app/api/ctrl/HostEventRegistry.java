package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;
import app.bridge.JsonBridgeHandler;
import app.bridge.JsonCallback;
import app.host.MiniAppContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the host event listener APIs: the listeners a mini app keeps on host events, by event
 * name, shared by every handler; the handler reads the event name from its params and hands it
 * on with the runtime's JSON bridge.
 */
public abstract class HostEventRegistry extends BaseApiHandler {
	public static final Map<String, JsonCallback> listeners = new ConcurrentHashMap<>();

	public HostEventRegistry(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	public abstract void removeListener(String str, JsonBridgeHandler jsonBridgeHandler);

	@Override
	public void act() {
		String eventName;
		try {
			eventName = new JSONObject(paramsJson).getString("eventName");
		} catch (JSONException e) {
			callbackException(e);
			return;
		}
		JsonBridgeHandler bridge = MiniAppContext.getInstance().getServiceManager().getService(JsonBridgeHandler.class);
		if (bridge == null) {
			callbackFail("host bridge is not ready", null, 0);
			return;
		}
		removeListener(eventName, bridge);
		callbackOk(null, null);
	}
}
