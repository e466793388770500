// Stand-in for the mini-app runtime's base of a session's permission helper: the runtime asks it to request
// in-app and system permissions, check urls, and store reject states by permission name. Called members only.
package app.bridge;

import app.bridge2.BaseSession;
import app.game.bridge.host.api.permission.AuthCallback;
import app.game.bridge.host.api.permission.PermissionInfo;
import app.game.bridge.host.api.permission.SystemPermissionAction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class PermissionBase {
    public final BaseSession session;

    public PermissionBase(BaseSession session) {
        this.session = session;
    }

    /** The key a permission type's stored state goes under. */
    public String getPermissionName(int type) {
        return "permission_" + type;
    }

    public abstract void requestPermissions(String path, Set<? extends PermissionInfo> needAuthPermissions,
                                            LinkedHashMap<Integer, String> options, AuthCallback callback,
                                            HashMap<String, String> perParams);

    public abstract void requestSystemPermissions(Set<String> needAuthSystemPermissions, SystemPermissionAction action);

    public abstract boolean checkUrlPermission(String type, String url);

    public abstract boolean isAllowed(String url);

    public abstract void rejectMp(int type);

    public abstract void resetPermission(int type);

    public abstract void rejectSystem(int type);
}
