// Stand-in for the mini-app runtime's helper class the tree imports as CacheFileUtils under many package names (this is the one class):
// sandbox dirs and file copy/delete, user/temp paths, native buffers, the camera's error answer and image bytes, log lines,
// event keys, login sessions, share helpers, more-games reports, the background scheduler and applying an update. Called members only.
package app.common.util;

public class CacheFileUtils {
    // screen: dp to px

    public static float dpToPx(android.content.Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // files: delete

    public static void deleteRecursively(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static android.content.SharedPreferences getSharedPreferences(android.content.Context context, String name) {
        return context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
    }

    public static void deleteDir(String path) {
        deleteDir(new java.io.File(path));
    }

    public static void deleteDir(java.io.File dir) {
        deleteRecursively(dir);
    }

    public static void deleteFile(java.io.File file) {
        deleteRecursively(file);
    }

    public static boolean delete(java.io.File file) {
        return file != null && file.delete();
    }

    // files: paths and copy

    public static boolean isUserFilePath(String path) {
        return path != null && path.startsWith("ttfile://user");
    }

    /** Whether a path names a file the game stored (temp or user dir), not one of its package. */
    public static boolean isCachePath(String path) {
        return path != null && path.startsWith("ttfile://");
    }

    /** Whether file is dir itself or lies below it. */
    public static boolean isChildFile(java.io.File file, java.io.File dir) {
        try {
            String path = file.getCanonicalPath();
            String root = dir.getCanonicalPath();
            return path.equals(root) || path.startsWith(root + java.io.File.separator);
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public static void copy(java.io.File from, java.io.File to, boolean deleteSource) throws java.io.IOException {
        java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        if (deleteSource) {
            from.delete();
        }
    }

    public static void copyFile(java.io.File from, java.io.File to, boolean deleteSource) throws java.io.IOException {
        copy(from, to, deleteSource);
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
            copy(from, target, false);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    // sandbox dirs of an app: files/TT/sandbox/<appId>/user and the cache's temp dir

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
                copyFileOrDir(child, to);
            }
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

    // camera: the error answer and YUV_420_888 image to I420 bytes

    public static String buildErrorJson(String api, Throwable error, int code) {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.buildFail(api, String.valueOf(error), code).build().toString();
    }

    public static String buildErrorJson(String api, String message, int code) {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.buildFail(api, message, code).build().toString();
    }

    public static byte[] imageToBytes(android.media.Image image, int unused) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 3 / 2];
        int offset = 0;
        android.media.Image.Plane[] planes = image.getPlanes();
        for (int p = 0; p < 3; p++) {
            java.nio.ByteBuffer buffer = planes[p].getBuffer();
            int rowStride = planes[p].getRowStride();
            int pixelStride = planes[p].getPixelStride();
            int w = p == 0 ? width : width / 2;
            int h = p == 0 ? height : height / 2;
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    out[offset++] = buffer.get(row * rowStride + col * pixelStride);
                }
            }
        }
        return out;
    }

    // text: log lines and event keys

    public static String formatLine(Object[] parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            if (line.length() > 0) {
                line.append('\t');
            }
            line.append(part);
        }
        return line.toString();
    }

    /** One log line of the parts, as UTF-8 bytes with its line end. */
    public static byte[] toBytes(Object[] parts) {
        return (formatLine(parts) + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static byte[] encodeRecord(Object[] parts) {
        return toBytes(parts);
    }

    /** The key an event is filed under: null files under the empty key. */
    public static String normalizeKey(String key) {
        return key == null ? "" : key;
    }

    // login sessions: the session the host's login gave each mini app. This host has no login, so a session exists only once one is set.

    private static final java.util.Map<String, String> SESSIONS = new java.util.HashMap<>();

    // permissions: reject states by permission name

    public static void markState(String permissionName, String state) {
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        context.getSharedPreferences("permission_states", 0).edit().putString(permissionName, state).apply();
    }

    public static void clearState(String permissionName) {
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        context.getSharedPreferences("permission_states", 0).edit().remove(permissionName).apply();
    }

    public static synchronized String getSession(String appId) {
        return SESSIONS.get(appId);
    }

    public static synchronized void setSession(String appId, String session) {
        SESSIONS.put(appId, session);
    }

    // share: the last share click, the share image download, the share-info request and its answer

    public static long lastShareTime;
    /** The share-info server. */
    public static String shareHost = "https://miniapp-host.example";

    public interface DownloadCallback {
        void onDownloaded(boolean success);
    }

    public static void downloadImage(com.tt.option.share.ShareInfoModel shareInfo, int type, DownloadCallback callback) {
        new Thread(() -> {
            boolean ok;
            try {
                okhttp3.Request request = new okhttp3.Request.Builder().url(shareInfo.imageUrl).build();
                try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                    ok = response.isSuccessful();
                }
            } catch (Exception e) {
                ok = false;
            }
            callback.onDownloaded(ok);
        }).start();
    }

    /** Uploads the local share image again on a background thread, with retryCount retries left after this one. */
    public static void uploadShareImage(com.tt.option.share.ShareInfoModel shareInfo, int retryCount, app.bridge.ShareCallback callback) {
        app.net.http.HttpRequest request = new app.net.http.HttpRequest(shareHost + "/api/apps/share/upload_image", "POST", false);
        request.file = new java.io.File(shareInfo.imageUrl);
        new Thread(() -> new app.bridge.ShareImageUploadTask(request, retryCount, shareInfo, callback).onFinished()).start();
    }

    public static app.net.http.HttpRequest createShareRequest(com.tt.option.share.ShareInfoModel shareInfo, long timeout) {
        app.net.http.HttpRequest request = new app.net.http.HttpRequest(shareHost + "/api/apps/share/share_message", "POST", false);
        request.timeout = timeout;
        request.formData.put("channel", String.valueOf(shareInfo.channel));
        return request;
    }

    public static void fillShareInfo(com.tt.option.share.ShareInfoModel shareInfo, app.bridge.ShareResponse response) {
        if (response.data == null) {
            return;
        }
        shareInfo.token = response.data.optString("token", shareInfo.token);
        shareInfo.ugUrl = response.data.optString("ug_url", shareInfo.ugUrl);
        shareInfo.miniImageUrl = response.data.optString("mini_image_url", shareInfo.miniImageUrl);
    }

    // more games: jump result and exception reports, the list's source, login parameters as report params

    public static String moreGamesSource;
    public static final java.util.List<String> jumpResults = new java.util.ArrayList<>();
    public static final java.util.List<String> reports = new java.util.ArrayList<>();

    public static void reportJumpResult(int code, String message) {
        jumpResults.add(code + ":" + message);
    }

    /** The result ("yes" or "no") of adding a desktop shortcut, with its message. */
    public static void reportResult(String result, String message) {
        reports.add(result + ":" + message);
    }

    public static void reportException(String name, int code, org.json.JSONObject params) {
        reports.add(name + ":" + code);
    }

    public static ParamsBuilder toParams(app.schema.LoginParams params) {
        return new ParamsBuilder(params);
    }

    public static class ParamsBuilder {
        private final app.schema.LoginParams params;

        ParamsBuilder(app.schema.LoginParams params) {
            this.params = params;
        }

        public org.json.JSONObject build() {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("scene", params == null ? null : params.scene);
            } catch (org.json.JSONException e) {
                // a string value is always taken
            }
            return json;
        }
    }

    // background scheduler: posted work runs on one background thread

    public static class Scheduler {
        private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();

        public void post(Runnable runnable) {
            executor.execute(runnable);
        }
    }

    private static final Scheduler SCHEDULER = new Scheduler();

    public static Scheduler getScheduler() {
        return SCHEDULER;
    }

    // update: applying an update restarts the mini app

    public static void applyUpdate(String appId, String launchExtra) {
        String schema = new com.tt.miniapphost.entity.MicroSchemaEntity.Builder().appId(appId).toSchema();
        com.tt.miniapphost.AppbrandSupport.inst().openAppbrand(schema);
    }

    // StreamCache closes a package stream's reader without a thrown error.
    public static void closeQuietly(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }

    // environment check: an API that acts for the running mini app needs one running

    public static app.api.ApiResult checkEnv() {
        com.tt.miniapphost.entity.AppInfoEntity appInfo = app.host.MiniAppContext.getInstance().appInfo;
        if (appInfo == null || android.text.TextUtils.isEmpty(appInfo.appId)) {
            return new app.api.ApiResult(false, "app not running");
        }
        return new app.api.ApiResult(true, null);
    }

    /** Drops an app's cache (its sandbox temp dir) before a restart with the same launch parameters. */
    public static void deleteAppCache(String appId, String launchParams) {
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        if (context != null && appId != null) {
            deleteRecursively(getTempDir(context, appId));
        }
    }

    /** An app's own dir: files/TT/sandbox/<appId> (its user dir is inside). */
    public static java.io.File getAppDir(android.content.Context context, String appId) {
        return new java.io.File(context.getFilesDir(), "TT/sandbox/" + appId);
    }

    /** The file's bytes, or null when it cannot be read. */
    public static byte[] readBytes(String path) {
        try {
            return java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
        } catch (java.io.IOException e) {
            return null;
        }
    }

    public static boolean write(String path, byte[] data) {
        try {
            java.nio.file.Files.write(new java.io.File(path).toPath(), data);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    // web view: the page-frame template and the JS SDK files come from the installed base bundle

    public static java.io.File getBaseDir(android.content.Context context) {
        return new java.io.File(app.bridge.BundleUtils.getBundleDir(context, "push_bundle"));
    }

    public static java.io.File getCacheDir(android.content.Context context) {
        return getBaseDir(context);
    }

    public static byte[] readFileBytes(String path) {
        return readBytes(path);
    }
}
