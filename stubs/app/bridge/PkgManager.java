// Stand-in for the mini-app runtime's package store: the code directory of an app version. Called members only.
package app.bridge;

public class PkgManager {
    public static final PkgManager INSTANCE = new PkgManager();

    public static java.io.File prepareAppDir(PkgManager manager, android.content.Context context, String appId) {
        java.io.File dir = new java.io.File(context.getFilesDir(), "TT/pkg/" + appId);
        dir.mkdirs();
        return dir;
    }

    public static class AppDirBuilder {
        public final java.io.File dir;

        public AppDirBuilder(android.content.Context context, String appId, long versionCode, com.bytedance.bdp.RequestType type) {
            dir = new java.io.File(prepareAppDir(INSTANCE, context, appId), String.valueOf(versionCode));
        }
    }
}
