/*
 * HTTP callback for a single download. On a response, it hands the response to the download
 * manager to write into the file made from the directory and file name, passing both listeners
 * along. On a network failure, it logs the error and reports it to the download listener if one
 * was given.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadTask extends BaseHttpCallback {
    public final String dirPath;
    public final DownloadManager downloader;
    public final DownloadManager.DownloadListener listener;
    public final DownloadManager.ProgressListener progressListener;
    public final String fileName;

    public DownloadTask(DownloadManager downloadManager, DownloadManager.DownloadListener downloadListener, String str, String str2, DownloadManager.ProgressListener progress) {
        this.downloader = downloadManager;
        this.listener = downloadListener;
        this.dirPath = str;
        this.fileName = str2;
        this.progressListener = progress;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        AppBrandLogger.e("tma_DownloadManager", "onFailure", iOException);
        DownloadManager.DownloadListener downloadListener = this.listener;
        // The download listener is optional; without one, a failure is only logged.
        if (downloadListener != null) {
            downloadListener.onFail("download fail", iOException);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response is passed on whatever its status code, and the file path is built from the
        // directory and name given at construction.
        this.downloader.writeToFile(response, new File(this.dirPath, this.fileName), this.listener, this.progressListener);
    }
}
