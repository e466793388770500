/*
 * Tracks the permissions still pending for one request and turns their individual results into a
 * single callback. Callers fill the set with addPermissions, then report each result through
 * onPermissionResult or updatePermission; all three lock on the instance. A grant or not-found
 * result removes the permission and fires onGranted only once the set is empty, while a denial
 * fires onDenied at once. The callbacks and the PermissionHandler.recordResult call are handed as
 * a Runnable to FeatureFlagReader.lastThrottleTime instead of running inline.
 */
package c.m.c.permission;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.Log;

import app.bridge.FeatureFlagReader;

import java.util.HashSet;
import java.util.Set;

public abstract class PermissionsResultAction {
    /**
     * Names still awaiting a result; it starts with capacity 1 and grows as needed.
     */
    public final Set<String> permissions = new HashSet<>(1);
    public Looper mainLooper;

    public PermissionsResultAction() {
        this.mainLooper = Looper.getMainLooper();
    }

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    public final synchronized void addPermissions(Set<String> permissions) {
        this.permissions.addAll(permissions);
    }

    public final synchronized boolean onPermissionResult(final String permission, int result) {
        if (result == PackageManager.PERMISSION_GRANTED) {
            return this.updatePermission(permission, PermissionState.GRANTED);
        } else {
            return this.updatePermission(permission, PermissionState.DENIED);
        }
    }

    public final synchronized boolean updatePermission(final String permission, PermissionState result) {
        // The removal happens before the state is checked. A duplicate or unknown name leaves the
        // set unchanged but still reaches the branches below.
        this.permissions.remove(permission);

        if (result == PermissionState.GRANTED) {
            if (this.permissions.isEmpty()) {
                FeatureFlagReader.lastThrottleTime(new Runnable() {
                    public void run() {
                        PermissionHandler.getInstance().recordResult(permission, 0);
                        PermissionsResultAction.this.onGranted();
                    }
                });

                return true;
            } else {
                return false;
            }
        } else if (result == PermissionState.DENIED) {
            // A denial returns true even while other permissions are still pending, and it records
            // code 1.
            FeatureFlagReader.lastThrottleTime(new Runnable() {
                public void run() {
                    PermissionHandler.getInstance().recordResult(permission, 1);
                    PermissionsResultAction.this.onDenied(permission);
                }
            });

            return true;
        } else if (result == PermissionState.NOT_FOUND) {
            this.onPermissionNotFound(permission);

            if (this.permissions.isEmpty()) {
                FeatureFlagReader.lastThrottleTime(new Runnable() {
                    public void run() {
                        PermissionHandler.getInstance().recordResult(permission, 2);
                        PermissionsResultAction.this.onGranted();
                    }
                });

                return true;
            } else {
                return false;
            }
        } else {
            // Any other state, including null, only removes the permission and returns false.
            return false;
        }
    }

    public synchronized boolean onPermissionNotFound(String permission) {
        Log.d("PermissionsResultAction", "Permission not found: " + permission);
        return true;
    }
}
