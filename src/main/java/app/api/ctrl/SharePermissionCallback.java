package app.api.ctrl;

import c.m.c.permission.PermissionsResultAction;

/**
 * A video share goes on once storage access is granted; without it the call fails.
 */
public class SharePermissionCallback extends PermissionsResultAction {
    public final ShareMessageDirectlyHandler handler;

    public SharePermissionCallback(ShareMessageDirectlyHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onGranted() {
        ShareHandler.shareWhenReady(handler);
    }

    @Override
    public void onDenied(String permission) {
        handler.callbackFail("auth deny", null, 0);
    }
}
