// Stand-in for the mini-app runtime's in-app authorisation: the host grants its mini games camera use, so a request goes on to the system permission. Called members only.
package mini.app.permission;

public class AuthorizeManager {
    public static class Permission {
        public static final String CAMERA = "scope.camera";
    }

    public static void requestPermissions(android.app.Activity activity, String apiName, java.util.Set<?> scopes,
                                          java.util.LinkedHashMap<Integer, String> options,
                                          app.bridge.OptionsCallback callback, Object extra) {
        callback.onOptionsChanged(options);
    }
}
