// Stand-in for the mini-app runtime's permission requests: granted permissions answer at once, the others are asked of the user and answered when the activity passes the result on. Called members only.
package c.m.c.permission;

public class PermissionHandler {
    private static final PermissionHandler INSTANCE = new PermissionHandler();

    private final java.util.List<PermissionsResultAction> pending = new java.util.ArrayList<>();
    public final java.util.Map<String, Integer> results = new java.util.HashMap<>();

    public static PermissionHandler getInstance() {
        return INSTANCE;
    }

    public synchronized void request(android.app.Activity activity, java.util.Set<String> permissions, PermissionsResultAction action) {
        requestPermissions(activity, permissions, action);
    }

    public synchronized void requestPermissions(android.app.Activity activity, java.util.Set<String> permissions, PermissionsResultAction action) {
        if (action != null) {
            action.addPermissions(permissions);
        }
        java.util.List<String> ask = new java.util.ArrayList<>();
        for (String permission : permissions) {
            if (activity != null && android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission)
                    == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                if (action != null) {
                    action.onPermissionResult(permission, android.content.pm.PackageManager.PERMISSION_GRANTED);
                }
            } else {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            return;
        }
        if (action != null) {
            pending.add(action);
        }
        if (activity != null) {
            android.support.v4.app.ActivityCompat.requestPermissions(activity, ask.toArray(new String[0]), 1);
        }
    }

    /** The activity's permission result. */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] grantResults) {
        java.util.Iterator<PermissionsResultAction> it = pending.iterator();
        while (it.hasNext()) {
            PermissionsResultAction action = it.next();
            for (int i = 0; i < permissions.length; i++) {
                if (action.onPermissionResult(permissions[i], grantResults[i])) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public synchronized void recordResult(String permission, int result) {
        results.put(permission, result);
    }
}
