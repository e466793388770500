// Stand-in for the mini-app runtime's description of one permission as the dialog host answers it.
// Called members only (none).
package app.core.permission;

public class PermissionInfo {
}
