/*
 * Adapts an AuthCallback to OptionsCallback for the brand permission request, passing the loaded
 * and changed option maps straight through.
 */
package app.bridge;

import java.util.LinkedHashMap;

import app.game.bridge.host.api.permission.AuthCallback;

public final class PermissionResultAdapter implements OptionsCallback {
	public final AuthCallback callback;

	@Override public void onOptionsLoaded(LinkedHashMap<Integer, String> mixedRes) {
		callback.onOptionsLoaded(mixedRes);
	}

	@Override public void onOptionsChanged(LinkedHashMap<Integer, String> mixedRes) {
		callback.onOptionsChanged(mixedRes);
	}

	public PermissionResultAdapter(AuthCallback callback) {
		this.callback = callback;
	}
}
