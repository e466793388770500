// Stand-in for the mini-app runtime's permission helper of a session: checkPermissions runs the in-app (platform)
// check of an API before its system permissions are asked for; proceed resumes the call. The runtime's user auth
// dialogs are not rebuilt: the check is the session's ApiPermissionService. Called members only.
package app.bridge;

import app.bridge2.ServiceRegistry;

public class PermissionHelper implements PermissionFlow {
    public final ServiceRegistry session;

    public PermissionHelper(ServiceRegistry session) {
        this.session = session;
    }

    public interface Callback {
        void onReady();
    }

    /** The call goes on (onReady) when the platform lets the app use the API; otherwise the handler is denied. */
    public static void checkPermissions(PermissionHelper helper, ThrowableFormatter handler, int[] requestCodes, Callback callback) {
        ApiPermissionService service = helper.session.getService(ApiPermissionService.class);
        if (service != null && !service.hasPermission(handler.apiName)) {
            handler.onAuthDenied();
            return;
        }
        callback.onReady();
    }

    @Override
    public void proceed(Request request) {
        request.callback.onPermitted(request.handler);
    }
}
