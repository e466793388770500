// Stand-in for the mini-app runtime's more-games helpers (one of the CacheFileUtils names): jump result reports and the list's source. Called members only.
package app.common;

public class CacheFileUtils {
    public static String moreGamesSource;
    public static final java.util.List<String> jumpResults = new java.util.ArrayList<>();

    public static void reportJumpResult(int code, String message) {
        jumpResults.add(code + ":" + message);
    }

    /** Whether a path is in the app's temp (cache) dir. */
    public static boolean isCachePath(String path) {
        return path != null && path.startsWith("ttfile://temp");
    }

    public static void copyFile(java.io.File from, java.io.File to, boolean deleteSource) throws java.io.IOException {
        app.util.CacheFileUtils.copy(from, to, deleteSource);
    }

    /** Copies a file, or a directory with its contents, into dir. */
    public static boolean copyFileOrDir(java.io.File from, java.io.File dir) {
        java.io.File target = new java.io.File(dir, from.getName());
        try {
            if (from.isDirectory()) {
                target.mkdirs();
                java.io.File[] children = from.listFiles();
                if (children != null) {
                    for (java.io.File child : children) {
                        if (!copyFileOrDir(child, target)) {
                            return false;
                        }
                    }
                }
                return true;
            }
            app.util.CacheFileUtils.copy(from, target, false);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
