package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;
import app.bridge.GetConnectedWifiApi;
import app.bridge.GetWifiListApi;
import app.bridge.OffGetWifiListApi;
import app.bridge.OnGetWifiListApi;
import app.bridge.SetStorageSyncApi;

/**
 * Maps a bridge api name to a new handler bound to the given callback id, web view id and error
 * callback.
 */
public class ApiHandlerFactory {
	/**
	 * One shared instance is enough because the factory keeps no state.
	 */
	public static ApiHandlerFactory instance = new ApiHandlerFactory();

	/**
	 * Names must match exactly, including case. An unknown name returns null, so callers must
	 * check for it. A null name throws NullPointerException.
	 */
	public BaseApiHandler createHandler(String apiName, String callbackId, int webViewId, ErrorCallback errorCallback) {
		if (apiName.equals("getConnectedWifi")) {
			return new GetConnectedWifiApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getWifiList")) {
			return new GetWifiListApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("onGetWifiList")) {
			return new OnGetWifiListApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("offGetWifiList")) {
			return new OffGetWifiListApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getClipboardData")) {
			return new GetClipboardDataApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("setClipboardData")) {
			return new SetClipboardDataApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("chooseLocation")) {
			return new ChooseLocationApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("sendUmengEventV1")) {
			return new SendUmengEventV1Api(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("openLocation")) {
			return new OpenLocationApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getCloudStorageByLocation")) {
			return new GetCloudStorageByLocationApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getLocation")) {
			return new GetLocationApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getUseDuration")) {
			return new GetUseDurationApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("startFacialRecognitionVerify")) {
			return new StartFacialRecognitionVerifyApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("vibrateShort")) {
			return new VibrateShort(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getHostLaunchQuery")) {
			return new GetHostLaunchQueryApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("clearStorage")) {
			return new ClearStorage(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("reportJsRuntimeError")) {
			return new ReportJsRuntimeError(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("applyUpdate")) {
			return new ApplyUpdate(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("shareMessageDirectly")) {
			return new ShareMessageDirectlyHandler(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("setStorageSync")) {
			return new SetStorageSyncApi(callbackId, webViewId, errorCallback);
		}
		return null;
	}
}
