// Stand-in for the mini-app runtime's file helpers (one of the CacheFileUtils names): recursive delete, event keys, a directory with its contents. Called members only.
package app.common.util;

public class CacheFileUtils {
    public static void deleteRecursively(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static void deleteDir(java.io.File dir) {
        deleteRecursively(dir);
    }

    /** The key an event is filed under: null files under the empty key. */
    public static String normalizeKey(String key) {
        return key == null ? "" : key;
    }

    public static boolean delete(java.io.File file) {
        return file != null && file.delete();
    }
}
