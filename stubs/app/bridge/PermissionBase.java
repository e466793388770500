// Stand-in for the mini-app runtime's base of a session's permission helper: the runtime asks it to request
// in-app and system permissions, check urls and domains, and store reject states by permission name. Each helper
// overrides the parts it handles; the base handles none: it grants nothing and passes no url. Called members only.
package app.bridge;

import app.bridge2.BaseSession;
import app.bridge2.context.ContextInterface;
import app.game.bridge.host.api.permission.AuthCallback;
import app.game.bridge.host.api.permission.PermissionInfo;
import app.game.bridge.host.api.permission.SystemPermissionAction;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

public abstract class PermissionBase {
    public final BaseSession session;
    /** The same session, as the runtime's service context. */
    public final ContextInterface context;

    public PermissionBase(BaseSession session) {
        this.session = session;
        this.context = session;
    }

    /** The key a permission type's stored state goes under. */
    public String getPermissionName(int type) {
        return "permission_" + type;
    }

    public void requestPermissions(String path, Set<? extends PermissionInfo> needAuthPermissions,
                                   LinkedHashMap<Integer, String> options, AuthCallback callback,
                                   HashMap<String, String> perParams) {
    }

    public void requestSystemPermissions(Set<String> needAuthSystemPermissions, SystemPermissionAction action) {
        for (String permission : needAuthSystemPermissions) {
            action.onDenied(permission);
            return;
        }
    }

    public boolean checkUrlPermission(String type, String url) {
        return false;
    }

    public boolean isAllowed(String url) {
        return false;
    }

    public void rejectMp(int type) {
    }

    public void resetPermission(int type) {
    }

    public void rejectSystem(int type) {
    }

    public boolean isPermitted(String name) {
        return false;
    }

    public boolean isSafeDomain(String type, String url) {
        return false;
    }
}
