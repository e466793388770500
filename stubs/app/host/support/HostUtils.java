// Stand-in for the mini-app runtime's code package access; the streamed package is not rebuilt, so the files of the unpacked code dir are used. Called members only.
package app.host.support;

public class HostUtils {
    private static java.io.File codeFile(String path) {
        app.bridge.FileStorageBase paths = (app.bridge.FileStorageBase) app.host.MiniAppContext.getInstance()
                .getServiceManager().getService(app.bridge.FileStorageBase.class);
        return paths == null ? null : new java.io.File(paths.getRealPath(path));
    }

    public static app.bridge.PackageFileInfo getFileInfo(String path) {
        java.io.File file = codeFile(path);
        if (file == null || !file.isFile()) {
            return null;
        }
        app.bridge.PackageFileInfo info = new app.bridge.PackageFileInfo();
        info.size = file.length();
        return info;
    }

    public static boolean copyToParent(String path, String parent, String name) {
        java.io.File file = codeFile(path);
        if (file == null) {
            return false;
        }
        try {
            app.common.util.CacheFileUtils.copy(file, new java.io.File(parent, name), false);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
