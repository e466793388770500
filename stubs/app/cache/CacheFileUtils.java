// Stand-in for the mini-app runtime's sandbox directories of an app (one of the CacheFileUtils names): files/TT/sandbox/<appId>/user and the cache's temp dir; one app's user files copied under another app id. Called members only.
package app.cache;

public class CacheFileUtils {
    public static java.io.File getUserDir(android.content.Context context, String appId) {
        return new java.io.File(context.getFilesDir(), "TT/sandbox/" + appId + "/user");
    }

    public static java.io.File getTempDir(android.content.Context context, String appId) {
        return new java.io.File(context.getCacheDir(), "TT/sandbox/" + appId + "/temp");
    }

    /** Copies the user files of current under appId's user dir (nothing when they are the same app). */
    public static void syncAppData(com.tt.miniapphost.entity.AppInfoEntity current, String appId) {
        if (current == null || current.appId == null || current.appId.equals(appId)) {
            return;
        }
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        java.io.File from = getUserDir(context, current.appId);
        java.io.File to = getUserDir(context, appId);
        java.io.File[] children = from.listFiles();
        if (children != null) {
            to.mkdirs();
            for (java.io.File child : children) {
                app.common.CacheFileUtils.copyFileOrDir(child, to);
            }
        }
    }
}
