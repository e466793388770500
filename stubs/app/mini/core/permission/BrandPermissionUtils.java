// Stand-in for the mini-app runtime's in-app ("brand") permission requests: the permissions of one request
// are asked of the user in the host's permission dialog, which answers the options callback. Called members only.
package app.mini.core.permission;

import android.app.Activity;
import android.app.Dialog;

import app.bridge.DialogHost;
import app.bridge.OptionsCallback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

public class BrandPermissionUtils {
    /** The host's dialogs; the runtime sets it when the host registers them. */
    public static DialogHost dialogHost;

    public static void requestPermissions(Activity activity, String path, Set<BrandPermission> permissions,
                                          LinkedHashMap<Integer, String> options, OptionsCallback callback,
                                          HashMap<String, String> params) {
        Set<Integer> types = new HashSet<>();
        for (BrandPermission permission : permissions) {
            types.add(permission.permissionType);
        }
        if (dialogHost != null) {
            Dialog dialog = dialogHost.createPermissionDialog(activity, types, options, callback, params);
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    public static final class BrandPermission {
        public final int permissionType;

        private BrandPermission(int permissionType) {
            this.permissionType = permissionType;
        }

        public static BrandPermission fromPermissionType(int permissionType) {
            return new BrandPermission(permissionType);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BrandPermission && ((BrandPermission) o).permissionType == permissionType;
        }

        @Override
        public int hashCode() {
            return permissionType;
        }
    }
}
