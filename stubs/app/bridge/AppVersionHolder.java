// Stand-in for the mini-app runtime's holder of the installed JS SDK version: this host writes no version file, so the
// version is the time the base bundle's directory was last written (0 when none is installed). Called members only.
package app.bridge;

public class AppVersionHolder {
    public static long getVersion(android.content.Context context) {
        return app.common.util.CacheFileUtils.getBaseDir(context).lastModified();
    }
}
