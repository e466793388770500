// Stand-in for the mini-app runtime's receiver of permission results (an Activity of the runtime
// implements it). Called members only.
package app.bridge;

public interface PermissionResultReceiver {
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
