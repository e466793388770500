package app.api.ctrl;

import android.os.Handler;
import android.os.Looper;

import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.util.TimeMeter;

/**
 * Ends the share image download: the handler stops waiting, and a share parked meanwhile runs.
 */
public class ImageDownloadCallback implements CacheFileUtils.DownloadCallback {
    public final ShareHandler handler;
    public final long start;

    public ImageDownloadCallback(ShareHandler handler, long start) {
        this.handler = handler;
        this.start = start;
    }

    @Override
    public void onDownloaded(boolean success) {
        AppBrandLogger.d("ShareHandler", "image downloaded", success, TimeMeter.currentMillis() - start);
        new Handler(Looper.getMainLooper()).post(() -> {
            handler.imageDownloading.set(false);
            Runnable task = handler.pendingTask;
            handler.pendingTask = null;
            if (task != null) {
                task.run();
            }
        });
    }
}
