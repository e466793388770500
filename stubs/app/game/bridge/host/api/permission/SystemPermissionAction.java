// Stand-in for the mini-app runtime's answer to a system permission request. Called members only.
package app.game.bridge.host.api.permission;

public interface SystemPermissionAction {
    void onGranted();

    void onDenied(String permission);
}
