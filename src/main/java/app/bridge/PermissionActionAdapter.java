/*
 * Adapts a SystemPermissionAction to the PermissionsResultAction that PermissionHandler.request
 * takes, forwarding grant and per-permission denial calls unchanged.
 */
package app.bridge;

import app.game.bridge.host.api.permission.SystemPermissionAction;

import c.m.c.permission.PermissionsResultAction;

public final class PermissionActionAdapter extends PermissionsResultAction {
	public final SystemPermissionAction action;

	@Override public void onGranted() {
		action.onGranted();
	}

	@Override public void onDenied(String permission) {
		action.onDenied(permission);
	}

	public PermissionActionAdapter(SystemPermissionAction action) {
		this.action = action;
	}
}
