// Stand-in for the mini-app runtime's download manager (downloads are not rebuilt): its listener types and
// writeToFile, which copies a response body to a file with progress. Called members only.
package app.bridge;

public class DownloadManager {
    public interface DownloadListener {
        void onDownloadEvent(okhttp3.Response response);

        void onFail(String message, Throwable error);
    }

    /** The progress listener of a download: the one of app.mini.network.http.DownloadTask. */
    public interface ProgressListener extends app.mini.network.http.DownloadTask.ProgressListener {
    }

    public void writeToFile(okhttp3.Response response, java.io.File file, DownloadListener listener,
            ProgressListener progressListener) {
        okhttp3.ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            if (listener != null) {
                listener.onFail("download fail: " + response.code(), null);
            }
            return;
        }
        long total = body.contentLength();
        long downloaded = 0;
        java.io.File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (java.io.InputStream in = body.byteStream();
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                downloaded += n;
                if (progressListener != null && total > 0) {
                    progressListener.onProgressUpdate((int) (downloaded * 100 / total), downloaded, total);
                }
            }
        } catch (java.io.IOException e) {
            if (listener != null) {
                listener.onFail("download fail", e);
            }
            return;
        }
        if (listener != null) {
            listener.onDownloadEvent(response);
        }
    }

    public interface ProgressCallback {
        void onProgress(int progress, long downloaded, long total);
    }
}
