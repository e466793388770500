/*
 * Provides update checks behind a router path: init resets the static last-update time to -1, and
 * checkUpdate fetches the upgrade config, handing the response to an UpdateCheckCallback for the
 * activity.
 */
package com.qihoo360.self_update;

import android.content.Context;
import android.app.Activity;
import android.util.Log;

import app.net.NetworkClient;
import app.update.UpdateCheckCallback;

import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/upgrade/IUpgradeService")
public class UpdateService implements IUpdateService {
	public static long lastUpdateTime = -1;

	@Override
	public long getLastUpdateTime() {
		return lastUpdateTime;
	}

	@Override
	public void init(Context context) {
		lastUpdateTime = -1;
	}

	@Override
	public void checkUpdate(Activity activity) {
		try {
			NetworkClient.getInstance().fetch("https://conf.idiom.example/app/config/upgrade", new UpdateCheckCallback(activity));
		} catch (Exception e) {
			// Exceptions from starting the fetch are logged, not rethrown.
			Log.e("UpdateHelper", String.valueOf(e.getMessage()));
		}
	}
}
