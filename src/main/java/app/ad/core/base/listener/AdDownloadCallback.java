package app.ad.core.base.listener;

import android.os.Bundle;

/**
 * Download state of an app ad.
 */
public interface AdDownloadCallback {
    void onDownloadStarted(Bundle bundle);

    void onDownloadIdle(Bundle bundle);

    void onDownloadProgress(int progress, Bundle bundle);

    void onOpenApp(String packageName, Bundle bundle);

    void onDownloadResumed(Bundle bundle);

    void onDownloadPaused(Bundle bundle);

    void onDownloadCompleted(Bundle bundle);
}
