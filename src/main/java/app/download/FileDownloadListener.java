package app.download;

import java.io.File;

/**
 * What FileDownloader reports: the start, the progress in percent, the finished file or a failure.
 */
public interface FileDownloadListener {
    void onStart();

    void updateProgress(int progress);

    void installApk(File file);

    void showError();
}
