/*
 * Turns a bridge API name into a new handler object through three separate lookups: createHandler
 * for calls tied to a callback id, web-view id and error callback, createRenderHandler for page
 * calls bound to a RenderView with a raw argument string, and createAsyncHandler for calls run
 * with the runtime context. Each lookup compares the name against fixed strings in order and
 * constructs a fresh handler on a match, without running it. The factory keeps no fields of its
 * own, so calls do not affect each other, and an unmatched name yields null.
 */
package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.AddToFavoritesApi;
import app.bridge.ApiSetUserGroupCtrl;
import app.bridge.CreateInteractiveButtonApi;
import app.bridge.DestroyAudioInstanceCtrl;
import app.bridge.DxppOperateTask;
import app.bridge.DxppTask;
import app.bridge.ErrorCallback;
import app.bridge.GetConnectedWifiApi;
import app.bridge.GetMoreGamesInfoApi;
import app.bridge.GetWifiListApi;
import app.bridge.HideToastApi;
import app.bridge.HostLaunchQueryApi;
import app.bridge.IncludePointsApi;
import app.bridge.InsertCameraHandler;
import app.bridge.MoreGamesButtonHandler;
import app.bridge.OffGetWifiListApi;
import app.bridge.OffUserCaptureScreenApi;
import app.bridge.OnGetWifiListApi;
import app.bridge.OperateGameBannerApi;
import app.bridge.OperateMoreGamesButtonHandler;
import app.bridge.OperateScreenRecorderApi;
import app.bridge.PreviewImageApi;
import app.bridge.RankDataApi;
import app.bridge.RemoveCameraHandler;
import app.bridge.SaveLogApi;
import app.bridge.SaveLogHandler;
import app.bridge.SessionRequestHandler;
import app.bridge.SetBgAudioStateApi;
import app.bridge.SetStorageSyncApi;
import app.bridge.ShowToastHandler;
import app.bridge.StartCameraFrameApi;
import app.bridge.SystemInfoHandler;
import app.bridge.UpdateCameraApi;
import app.bridge.UpdateTextAreaHandler;
import app.bridge.VolumeControlStreamApi;
import app.host.api.RenderApiHandler;
import app.mini.host.AsyncApiHandler;
import app.mini.runtime.api.GetSessionHandler;
import app.render.RenderView;

import com.tt.miniapphost.AppbrandContext;

/**
 * Holds no state, so every lookup depends only on its arguments and each successful call returns a
 * newly constructed handler.
 */
public class ApiHandlerFactory {
	/**
	 * Shared instance for callers; since dispatch uses no instance state, any instance behaves the
	 * same.
	 */
	public static ApiHandlerFactory instance = new ApiHandlerFactory();

	/**
	 * Each matched branch hands the same callbackId, webViewId and errorCallback to the new
	 * handler. The handler is only built here, so the caller still has to start it;
	 * GetHostLaunchQueryApi, for instance, does its work in act.
	 */
	public BaseApiHandler createHandler(String apiName, String callbackId, int webViewId, ErrorCallback errorCallback) {
		// Matching is exact and case-sensitive via equals, so "GetWifiList" finds nothing and
		// returns null, and a null apiName throws NullPointerException on this first comparison.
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
		} else if (apiName.equals("offUserCaptureScreen")) {
			return new OffUserCaptureScreenApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("operateScreenRecorder")) {
			return new OperateScreenRecorderApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("setBgAudioState")) {
			return new SetBgAudioStateApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("previewImage")) {
			return new PreviewImageApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("operateMoreGamesButton")) {
			return new OperateMoreGamesButtonHandler(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getSession")) {
			return new GetSessionHandler(callbackId, webViewId, errorCallback, new SessionRequestHandler());
		} else if (apiName.equals("getSystemInfoSync")) {
			return new SystemInfoHandler(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getHostLaunchQuerySync")) {
			return new HostLaunchQueryApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("saveLog")) {
			return new SaveLogApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("destroyAudioInstance")) {
			return new DestroyAudioInstanceCtrl(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("createDxppTask")) {
			return new DxppTask(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("operateDxppTask")) {
			return new DxppOperateTask(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("createMoreGamesButton")) {
			return new MoreGamesButtonHandler(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getVolumeControlStream")) {
			return new VolumeControlStreamApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("addToUserFavorites")) {
			return new AddToFavoritesApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("setUserGroup")) {
			return new ApiSetUserGroupCtrl(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getRankData") || apiName.equals("setRankData")) {
			return new RankDataApi(apiName, callbackId, webViewId, errorCallback);
		} else if (apiName.equals("_serviceGetPhoneNumber")) {
			return new GetPhoneNumberApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("removeHostEventListener")) {
			return new RemoveHostEventListener(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("getMoreGamesInfo")) {
			return new GetMoreGamesInfoApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("operateGameBanner")) {
			return new OperateGameBannerApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("createInteractiveButton")) {
			return new CreateInteractiveButtonApi(callbackId, webViewId, errorCallback);
		} else if (apiName.equals("showKeyboard")) {
			return new KeyboardController(callbackId, webViewId, errorCallback);
		}
		// Reached for any name no branch matches; callers must check for null before using the
		// result.
		return null;
	}

	/**
	 * The page (web-view) APIs: a new handler bound to the page, the call's arguments and its
	 * callback id. An unknown name returns null.
	 */
	public RenderApiHandler createRenderHandler(String apiName, RenderView render, String args, int callbackId) {
		// Every page handler receives the view, the argument string as given (unparsed here) and
		// the integer callback id; a null apiName throws here as in createHandler.
		if (apiName.equals("showToast")) {
			return new ShowToastHandler(render, args, callbackId);
		} else if (apiName.equals("includePoints")) {
			return new IncludePointsApi(render, args, callbackId);
		} else if (apiName.equals("updateTextArea")) {
			return new UpdateTextAreaHandler(render, args, callbackId);
		} else if (apiName.equals("saveLog")) {
			return new SaveLogHandler(render, args, callbackId);
		} else if (apiName.equals("insertCamera")) {
			return new InsertCameraHandler(render, args, callbackId);
		} else if (apiName.equals("updateCamera")) {
			return new UpdateCameraApi(render, args, callbackId);
		} else if (apiName.equals("removeCamera")) {
			return new RemoveCameraHandler(render, args, callbackId);
		} else if (apiName.equals("startCameraFrame")) {
			return new StartCameraFrameApi(render, args, callbackId);
		}
		// Also returned for names only createHandler knows, such as getWifiList.
		return null;
	}

	/**
	 * The asynchronous APIs run with the runtime context. An unknown name returns null.
	 */
	public AsyncApiHandler createAsyncHandler(String apiName, AppbrandContext context) {
		// hideToast is the only asynchronous name; showToast is served by createRenderHandler
		// instead, so passing it here gives null.
		if (apiName.equals("hideToast")) {
			return new HideToastApi(context);
		}
		return null;
	}
}
