/*
 * Reports the current grant state of a set of permissions without prompting. run asks the package
 * manager about each permission for this package and passes the results to the activity's result
 * callback under the stored request code.
 */
package app.bridge;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * A Runnable that checks if permissions are granted and calls {@link PermissionResultReceiver
 * #onRequestPermissionsResult(int, String[], int[])} with the result.
 */
public final class PermissionChecker implements Runnable {

	public final String[] permissions;
	public final Activity activity;
	public final int requestCode;

	public PermissionChecker(String[] permissions, Activity activity, int requestCode) {
		this.permissions = permissions;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	public void run() {
		// grantResults is index-aligned with permissions. An empty array still produces a
		// callback, with an empty result.
		int[] grantResults = new int[permissions.length];
		PackageManager packageManager = activity.getPackageManager();
		String packageName = activity.getPackageName();
		for(int i = 0, len = permissions.length; i<len; i++) {
			// Each entry is PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
			grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
		}
		((PermissionResultReceiver) activity).onRequestPermissionsResult(
				requestCode, permissions, grantResults);
	}
}
