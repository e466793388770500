// Stand-in for the mini-app runtime's file helpers (one of the CacheFileUtils names): user-file paths, copying and native buffers. Called members only.
package app.util;

public class CacheFileUtils {
    public static boolean isUserFilePath(String path) {
        return path != null && path.startsWith("ttfile://user");
    }

    public static void copy(java.io.File from, java.io.File to, boolean deleteSource) throws java.io.IOException {
        java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        if (deleteSource) {
            from.delete();
        }
    }

    /** Bytes as the native-buffer array the JS side takes: [{"key":"data","base64":...}]. */
    public static org.json.JSONArray toBufferArray(byte[] data, boolean nativeMode) {
        org.json.JSONArray array = new org.json.JSONArray();
        try {
            array.put(new org.json.JSONObject().put("key", "data")
                    .put("base64", android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)));
        } catch (org.json.JSONException e) {
            // string values are always taken
        }
        return array;
    }
}
