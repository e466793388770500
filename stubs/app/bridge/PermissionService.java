// Stand-in for the mini-app runtime's system permission service of a session. The system request dialog is not
// rebuilt: a set of permissions is granted when the app already holds every one of them, else denied with the first
// one it lacks. Called members only.
package app.bridge;

import android.content.pm.PackageManager;

import app.bridge2.ServiceRegistry;
import app.bridge2.service.permission.PermissionResultListener;

import java.util.Set;

public class PermissionService extends app.bridge2.context.AbstractContext<ServiceRegistry> {
    public PermissionService(ServiceRegistry registry) {
        super(registry);
    }

    public void requestPermissions(Set<String> permissions, PermissionResultListener listener) {
        android.content.Context context = app.device.AppContext.appContext;
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                listener.onDenied(permission);
                return;
            }
        }
        listener.onGranted();
    }
}
