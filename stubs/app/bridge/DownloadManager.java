// Stand-in for the mini-app runtime's download manager (downloads are not rebuilt): its listener type. Called members only.
package app.bridge;

public class DownloadManager {
    public interface DownloadListener {
        void onDownloadEvent(okhttp3.Response response);
    }

    public interface ProgressCallback {
        void onProgress(int progress, long downloaded, long total);
    }
}
