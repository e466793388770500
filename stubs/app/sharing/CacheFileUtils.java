// Stand-in for the mini-app runtime's share helpers (one of the CacheFileUtils names): the last share click, the share image download and the share-info request. Called members only.
package app.sharing;

public class CacheFileUtils {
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

    public static app.net.http.HttpRequest createShareRequest(com.tt.option.share.ShareInfoModel shareInfo, long timeout) {
        app.net.http.HttpRequest request = new app.net.http.HttpRequest(shareHost + "/api/apps/share/share_message", "POST", false);
        request.timeout = timeout;
        request.formData.put("channel", String.valueOf(shareInfo.channel));
        return request;
    }
}
