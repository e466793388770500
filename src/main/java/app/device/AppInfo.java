/*
 * Static holder for the app's version code, version name and package name.
 */
package app.device;

public class AppInfo {

    public static int versionCode;

    public static String versionName;

    public static String packageName;
}
