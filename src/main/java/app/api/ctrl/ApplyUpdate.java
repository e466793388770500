/*
 * Handles the applyUpdate call. If newer app info is pending, it reports an mp_apply event with
 * the latest and current versions. It then hands the current app id and launch extras to
 * CacheFileUtils.applyUpdate.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.bridge.EventReporter;
import app.host.MiniAppContext;
import app.api.BaseApiHandler;
import app.depend.AppHolder;
import app.common.util.CacheFileUtils;

public class ApplyUpdate extends BaseApiHandler {

	@Override
	public String getApiName() {
		return "applyUpdate";
	}

	public ApplyUpdate(String str, int i, ErrorCallback errorCallback) {
		super(str, i, errorCallback);
	}

	@Override
	public void act() {
		if (((MiniAppContext) AppHolder.get()).updateAppInfo != null) {
			String str = ((MiniAppContext) AppHolder.get()).updateAppInfo.version;
			String str2 = ((MiniAppContext) AppHolder.get()).appInfo.version;
			EventReporter eventReporter = new EventReporter("mp_apply");
			eventReporter.addParam("mp_latest_version", str);
			eventReporter.addParam("mp_current_version", str2);
			eventReporter.report();
		}
		// Runs whether or not an update is pending, and no success or failure callback is sent
		// here.
		CacheFileUtils.applyUpdate(((MiniAppContext) AppHolder.get()).appInfo.appId, ((MiniAppContext) AppHolder.get()).launchExtra);
	}
}
