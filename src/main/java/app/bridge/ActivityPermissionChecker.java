/*
 * Declares a check of whether an activity holds a permission named by a string.
 */
package app.bridge;

import android.app.Activity;

public interface ActivityPermissionChecker extends Marker {
    boolean checkActivityPermission(Activity activity, String str);
}
