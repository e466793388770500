/*
 * Reacts to an integer result, passed in as an Object, by opening a system screen where this app's
 * permissions can be changed, then handing the stored request data back to the PermissionHandler.
 * The constructor captures the handler, the activity and the arrays from a permission request, and
 * onSettingsResult uses them once the callback fires. For code 1, the launch route depends on
 * EventReporter.isMiui(). When it returns true, the code tries the vendor permission editor, then
 * the intent built by FeedbackSettings.fillSettingsIntent, then ManageApplications. Otherwise it
 * opens the standard application details screen.
 */
package c.m.c.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import c.m.c.settings.v.FeedbackSettings;
import app.host.report.EventReporter;
import c.m.d.Callbacks;

public class PermissionSettingsAction implements Callbacks.ResultCallback {
    public final PermissionHandler permissionHandler;
    public final Activity activity;
    public final String[] permissions;
    public final int[] grantResults;
    public final String[] extraPermissions;

    public PermissionSettingsAction(PermissionHandler permissionHandler, Activity activity, String[] permissions, int[] grantResults, String[] extraPermissions) {
        this.permissionHandler = permissionHandler;
        this.activity = activity;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.extraPermissions = extraPermissions;
    }

    @Override
    public void onSettingsResult(Object result) {
        // The result must be a boxed Integer, since the cast unboxes it. A null or a value of
        // another type throws here before the handler is called.
        int code = (int)result;
        if (code == 1) {
            if (EventReporter.isMiui()) {
                if (this.activity != null) {
                    Intent intent = new Intent();
                    String packageName = this.activity.getPackageName();
                    boolean useMiuiPermissionApis = true;
                    if (EventReporter.isMiui()) {
                        intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                        intent.putExtra("extra_pkgname", packageName);
                        intent.putExtra("extra_package_uid", android.os.Process.myUid());
                    } else {
                        FeedbackSettings.fillSettingsIntent(intent, packageName);
                        useMiuiPermissionApis = false;
                    }

                    // Fall back to the generic settings intent, then to the application list
                    if (!FeedbackSettings.tryStartActivity(intent, this.activity)) {
                        // The same Intent object is refilled for each fallback rather than
                        // rebuilt. The vendor route still has the generic settings intent to try,
                        // while the other route goes straight to the application list.
                        if (useMiuiPermissionApis) {
                            FeedbackSettings.fillSettingsIntent(intent, packageName);
                            if (!FeedbackSettings.tryStartActivity(intent, this.activity)) {
                                intent.setAction("android.intent.action.MAIN");
                                intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                                FeedbackSettings.tryStartActivity(intent, this.activity);
                            }
                        } else {
                            intent.setAction("android.intent.action.MAIN");
                            intent.setClassName("com.android.settings", "com.android.settings.ManageApplications");
                            FeedbackSettings.tryStartActivity(intent, this.activity);
                        }
                    }
                }
            } else {
                try {
                    // The package: URI points the details screen at this app. Any failure is
                    // caught and printed, including a null activity, so the handler call below
                    // still runs.
                    Uri packageURI = Uri.parse("package:" + this.activity.getPackageName());
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
                    this.activity.startActivity(intent);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // This runs whether or not any settings screen actually opened, and it passes the
            // extra permissions along. Every other code reaches the branch below, which passes
            // null in their place.
            this.permissionHandler.handleResults(this.permissions, this.grantResults, this.extraPermissions);
        } else {
            this.permissionHandler.handleResults(this.permissions, this.grantResults, null);
        }
    }

}
