// Stand-in for the mini-app runtime's in-app permission an API needs: its permission type. Called members only.
package app.game.bridge.host.api.permission;

public class PermissionInfo {
    public final int permissionType;

    public PermissionInfo(int permissionType) {
        this.permissionType = permissionType;
    }
}
