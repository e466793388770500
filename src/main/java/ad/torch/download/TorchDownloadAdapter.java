/*
 * Translates Torch SDK download events into AdDownloadCallback calls for one ad. Each handler
 * skips the call when callback is null and passes null as the callback's last argument. Both
 * failure and cancellation map to onDownloadIdle, and install completion maps to onOpenApp.
 * TorchNativeBinder.setListener creates it for each callback it registers.
 */
package ad.torch.download;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.AdDownloadCallback;
import ad.report.util.ReportUtil;

import com.ak.torch.common.presenter.TorchDownloadListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;

public class TorchDownloadAdapter implements TorchDownloadListener {
    public AdDownloadCallback callback;
    public TorchDownloadAdapter(AdDownloadCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onDownloadStart(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            callback.onDownloadStarted(null);
        }
    }

    @Override
    public void onDownloadProgress(Object o, int progress) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("torch_download_progress:" + progress);
        }
        if (callback != null) {
            // The SDK's progress value is passed on unchanged; its range comes from the SDK.
            callback.onDownloadProgress(progress, null);
        }
    }

    @Override
    public void onDownloadCompleted(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            callback.onDownloadCompleted(null);
        }
    }

    /**
     * A failed download goes back to idle, so the button offers the download again.
     */
    @Override
    public void onDownloadFailed(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            callback.onDownloadIdle(null);
        }
    }

    @Override
    public void onDownloadPaused(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            callback.onDownloadPaused(null);
        }
    }

    @Override
    public void onDownloadContinued(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            callback.onDownloadResumed(null);
        }
    }

    @Override
    public void onInstallCompleted(Object o, String s) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            // The string from the SDK is passed unchanged to onOpenApp: the installed app can be opened.
            callback.onOpenApp(s, null);
        }
    }

    @Override
    public void onDownloadCanceled(Object o) {
        TorchSemiNativeAd ad = (TorchSemiNativeAd) o;
        if (callback != null) {
            // A cancellation returns to idle, the same as a failure.
            callback.onDownloadIdle(null);
        }
    }
}
