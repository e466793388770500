// Stand-in for the mini-app runtime's callback that resumes an API call once its permissions are settled.
package app.bridge;

public interface PermissionCallback {
    void onPermitted(ThrowableFormatter handler);
}
