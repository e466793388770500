/*
 * Base for banner ad state handlers: it fixes the event name to onBannerAdStateChange, so
 * ApiHandlerBase.sendErrorCallback posts there, and checks availability for the GAME_BANNER ad
 * type.
 */
package app.bridge.api.handler;

import app.ad.AdStateManager;
import app.bridge.ErrorCallback;

import com.tt.option.ad.AdType;

/**
 * banner广告状态回调的基类
 */
public abstract class BannerAdStateApiHandler extends ApiHandlerBase {

	public BannerAdStateApiHandler(String callbackId, int webViewId, ErrorCallback errorCallback) {
		super(callbackId, webViewId, errorCallback);
	}

	@Override
	public String getEventName() {
		return "onBannerAdStateChange";
	}

	public boolean isBannerAdAvailable() {
		AdStateManager.Holder holder = (AdStateManager.Holder) null;
		return holder.adManager.isAvailable(AdType.GAME_BANNER);
	}
}
