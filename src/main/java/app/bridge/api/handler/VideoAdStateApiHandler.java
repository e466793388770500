/*
 * Base for video ad state handlers: it posts to onVideoAdStateChange and checks availability for
 * the ad type that matches whether the current mini-app is a game.
 */
package app.bridge.api.handler;

import app.ad.AdStateManager;
import app.bridge.ErrorCallback;
import app.depend.AppHolder;
import app.host.MiniAppContext;

import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.option.ad.AdType;

/**
 * 激励视频广告状态回调的基类
 */
public abstract class VideoAdStateApiHandler extends ApiHandlerBase {

	public VideoAdStateApiHandler(String callbackId, int webViewId, ErrorCallback errorCallback) {
		super(callbackId, webViewId, errorCallback);
	}

	@Override
	public String getEventName() {
		return "onVideoAdStateChange";
	}

	public boolean isVideoAdAvailable() {
		AppInfoEntity appInfo = ((MiniAppContext) AppHolder.getMiniAppContext()).appInfo;
		// Missing app info counts as not a game, so the check then uses APP_EXCITING_VIDEO rather
		// than GAME_EXCITING_VIDEO.
		boolean isGame = appInfo != null && appInfo.isGame();
		AdStateManager manager = isGame ? ((AdStateManager.Holder) null).adManager : ((AdStateManager.Holder) null).adManager;
		return manager.isAvailable(isGame ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO);
	}
}
