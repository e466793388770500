package com.ak.torch.common.presenter;

/**
 * Stand-in for the Torch ad SDK's download listener; each event carries the ad.
 */
public interface TorchDownloadListener {
    void onDownloadStart(Object ad);

    void onDownloadProgress(Object ad, int progress);

    void onDownloadCompleted(Object ad);

    void onDownloadFailed(Object ad);

    void onDownloadPaused(Object ad);

    void onDownloadContinued(Object ad);

    void onInstallCompleted(Object ad, String packageName);

    void onDownloadCanceled(Object ad);
}
