/*
 * Holds the single permission checked before the update dialog is shown.
 */
package app.update;

public class StoragePermissions {
    public static String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
}
