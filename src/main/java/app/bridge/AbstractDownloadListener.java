/*
 * Supplies a default download-event hook that only logs the response's string form at debug level.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import okhttp3.Response;

public abstract class AbstractDownloadListener implements DownloadManager.DownloadListener {
    @Override
    public void onDownloadEvent(Response response) {
        AppBrandLogger.d("AbstractDownloadListener", response.toString());
    }
}
