package app.csj;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import ad.report.util.ReportUtil;
import app.ad.AdSdkConfig;

/**
 * Download state of an express ad: start and finish go to the express listener's state listener.
 */
public class CsjDownloadListener implements TTAppDownloadListener {
    public final CsjExpressAdListener adListener;
    public boolean started;

    public CsjDownloadListener(CsjExpressAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onIdle() {
        started = false;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CsjDownloadListener|onDownloadActive] " + currBytes + "/" + totalBytes);
        }
        if (!started) {
            started = true;
            if (adListener.interactionListener != null) {
                adListener.interactionListener.onAdDownloadStart(adListener, adListener.adView);
            }
        }
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        started = false;
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        if (adListener.interactionListener != null) {
            adListener.interactionListener.onAdDownloadFinish(adListener, adListener.adView);
        }
    }

    @Override
    public void onInstalled(String fileName, String appName) {
    }
}
