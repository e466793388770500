// Stand-in for the mini-app runtime's download manager: its listener types and writeToFile, which copies a response
// body to a file with progress and stops when the download's task (the id its request is tagged with) is aborted.
// Called members only.
package app.bridge;

public class DownloadManager {
    public interface DownloadListener {
        void onDownloadEvent(okhttp3.Response response);

        void onFail(String message, Throwable error);
    }

    /** The progress listener of a download (also named app.mini.network.http.DownloadTask.ProgressListener). */
    public interface ProgressListener {
        void onProgressUpdate(int progress, long downloaded, long total);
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
        Integer taskId = response.request().tag(Integer.class);
        long total = body.contentLength();
        long downloaded = 0;
        java.io.File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        boolean aborted = false;
        try (java.io.InputStream in = body.byteStream();
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                aborted = taskId != null && DownloadTaskManager.Holder.INSTANCE.abortRequestHolder.abortedTasks.get(taskId) != null;
                if (aborted) {
                    break;
                }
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
        if (aborted) {
            file.delete();
            if (listener != null) {
                listener.onFail("abort", null);
            }
        } else if (listener != null) {
            listener.onDownloadEvent(response);
        }
    }

    public interface ProgressCallback {
        void onProgress(int progress, long downloaded, long total);
    }
}
