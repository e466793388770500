// Stand-in for the mini-app runtime's sandbox directories of an app (one of the CacheFileUtils names): files/TT/sandbox/<appId>/user and the cache's temp dir. Called members only.
package app.cache;

public class CacheFileUtils {
    public static java.io.File getUserDir(android.content.Context context, String appId) {
        return new java.io.File(context.getFilesDir(), "TT/sandbox/" + appId + "/user");
    }

    public static java.io.File getTempDir(android.content.Context context, String appId) {
        return new java.io.File(context.getCacheDir(), "TT/sandbox/" + appId + "/temp");
    }
}
