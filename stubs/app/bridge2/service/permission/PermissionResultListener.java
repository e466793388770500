// Stand-in for the mini-app runtime's listener of a system permission request.
package app.bridge2.service.permission;

public interface PermissionResultListener {
    void onDenied(String errorMsg);

    void onGranted();
}
