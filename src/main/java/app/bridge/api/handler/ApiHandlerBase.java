/*
 * Base for bridge handlers that report state changes as JS-core events. Subclasses name the event
 * through getEventName, and sendErrorCallback builds an error payload and posts it under that
 * event. The payload has the shape {adUnitId, state:"error", data:{errCode, errMsg}}.
 */
package app.bridge.api.handler;

import android.util.ArrayMap;

import app.api.BaseApiHandler;
import app.api.JsCoreBridge;
import app.bridge.ErrorCallback;
import app.depend.AppHolder;
import app.host.MiniAppContext;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

abstract public class ApiHandlerBase extends BaseApiHandler {
	public ApiHandlerBase(String callbackId, int webViewId, ErrorCallback errorCallback) {
		super(callbackId, webViewId, errorCallback);
	}

	/**
	 * 构建错误回调
	 * @param adUnitId 标识一个被创建的banner或激励视频
	 * @param err 错误码
	 * @param errMsg 错误信息
	 * @return 错误回调消息
	 */
	public static JSONObject buildErrorResponse(String adUnitId, int err, String errMsg) {
		AppBrandLogger.d("ApiHandler", "adUnitId", adUnitId, "errMsg", errMsg, "errCode", err);
		Map<String, Object> res = new ArrayMap<>();
		JSONObject resJson = new JSONObject();
		res.put("adUnitId", adUnitId);
		res.put("state", "error");
		Map<String, Object> data = new ArrayMap<>();
		JSONObject dataJson = new JSONObject();
		data.put("errCode", err);
		data.put("errMsg", errMsg);
		// A JSONException while copying is logged and ends the loop, so the JSON may be partly
		// filled, but a response is still built and returned.
		try {
			for (Map.Entry<String, Object> entry : data.entrySet()) {
				dataJson.put(entry.getKey(), entry.getValue());
			}
		} catch (JSONException e) {
			AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
		}
		res.put("data", dataJson);
		try {
			for (Map.Entry<String, Object> entry : res.entrySet()) {
				resJson.put(entry.getKey(), entry.getValue());
			}
		} catch (JSONException e) {
			AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
		}
		return resJson;
	}

	public void sendErrorCallback(String adUnitId, int err, String errMsg) {
		JSONObject res = buildErrorResponse(adUnitId, err, errMsg);
		sendMessageToJsCore(getEventName(), String.valueOf(res));
	}

	/**
	 * Looks up the JS core from the current mini-app context on every call; if there is none, the
	 * message is dropped silently and no error is reported.
	 */
	public static void sendMessageToJsCore(String event, String msg) {
		MiniAppContext context = (MiniAppContext) AppHolder.getMiniAppContext();
		JsCoreBridge jsCore = context.getJsCore();
		if (jsCore == null) {
			return;
		}
		jsCore.sendMsgToJsCore(event, msg);
	}

	public abstract String getEventName();
}
