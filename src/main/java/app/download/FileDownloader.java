/*
 * Receives an OkHttp download response, streams the body into a file, and reports start, progress,
 * completion and errors to a listener cast to DownloadProgressListener. With directCallback true,
 * every listener call runs on the OkHttp callback thread. Otherwise each call is posted to a
 * handler on the main looper, so the listener sees the events in order on the UI thread. The
 * finished file is handed to installApk.
 */
package app.download;

import android.os.Looper;

import app.update.dialog.DownloadProgressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import ad.report.util.ReportUtil;

public final class FileDownloader implements okhttp3.Callback {
    public final boolean directCallback;
    public final FileDownloadListener listener;
    public final File targetFile;
    public final String fileName;
    public android.os.Handler mainHandler;

    public FileDownloader(boolean directCallback, FileDownloadListener listener, File targetFile, String fileName) {
        this.directCallback = directCallback;
        this.listener = listener;
        this.targetFile = targetFile;
        this.fileName = fileName;
        // The handler is bound to the main looper explicitly, so the downloader can be built on
        // any thread.
        this.mainHandler = new android.os.Handler(Looper.getMainLooper());
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (directCallback) {
            ((DownloadProgressListener)listener).showError();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((DownloadProgressListener)listener).showError();
                }
            });
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        try {
            is = response.body().byteStream();
            // contentLength is -1 when the server sends no length, which keeps progress at 0
            // below.
            final long total = response.body().contentLength();
            long sum = 0;
            File file = targetFile;
            // Without a target file, the download goes to the directory from
            // ReportUtil.getStorageDir under the last path segment of fileName; for example
            // "dl/app.apk" becomes "app.apk", and a name with no slash is used as is.
            if (file == null)
            {
                String cacheDir = ReportUtil.getStorageDir();
                File downloadDir = new File(cacheDir);
                if (!downloadDir.mkdirs()) {
                    downloadDir.createNewFile();
                }
                cacheDir = downloadDir.getAbsolutePath();
                String finalFileName = fileName;
                int slashIndex = fileName.lastIndexOf("/");
                if (slashIndex >= 0) {
                    finalFileName = fileName.substring(slashIndex + 1);
                }
                file = new File(cacheDir, finalFileName);
            }
            fos = new FileOutputStream(file);
            if (directCallback)
                ((DownloadProgressListener)listener).onStart();
            else
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((DownloadProgressListener)listener).onStart();
                    }
                });
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Percent from the bytes written so far: 512000 of 1024000 bytes gives 50.
                final int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;
                // 下载中
                if (directCallback) {
                    ((DownloadProgressListener)listener).updateProgress(progress);
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ((DownloadProgressListener)listener).updateProgress(progress);
                        }
                    });
                }
            }
            fos.flush();
            // 下载完成
            final File finished = file;
            // installApk is reported only after the whole body was read and written without an
            // exception.
            if (directCallback) {
                ((DownloadProgressListener)listener).installApk(finished);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((DownloadProgressListener)listener).installApk(finished);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while opening, reading or writing, including an IOException from the
            // body stream, ends in showError instead of installApk, on the same thread choice as
            // the other callbacks.
            e.printStackTrace();
            if (!directCallback) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((DownloadProgressListener)listener).showError();
                    }
                });
            } else {
                ((DownloadProgressListener)listener).showError();
            }
        } finally {
            // Both streams are closed whether the copy finished or failed; a close error is only
            // printed.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
