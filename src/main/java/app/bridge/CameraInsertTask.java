/*
 * Runs on demand to add a native "camera" view under the given view id, using the owner's renderer
 * and params; any exception is turned into insertCamera error JSON with code 2101 and sent through
 * the owner's callback.
 */
package app.bridge;

import app.lib.core.common.util.helper.ThrowableUtils;
import app.common.util.CacheFileUtils;

public class CameraInsertTask implements Runnable {
	public final InsertCameraHandler owner;
	public final int viewId;

	public CameraInsertTask(InsertCameraHandler owner, int viewId) {
		this.owner = owner;
		this.viewId = viewId;
	}

	@Override
	public void run() {
		try {
			owner.render.getNativeViewManager().addView(viewId, "camera", owner.params, owner);
		} catch (Exception e) {
			owner.invokeCallback(CacheFileUtils.buildErrorJson("insertCamera",
					ThrowableUtils.describe(e), 2101));
		}
	}
}
