/*
 * Handles a reward-video request. When an ad is fetched, it closes the waiting dialog, attaches a
 * playback callback that relays each event to an AdSimpleListener under the scene ID, and then
 * shows the ad in the stored activity. A failed request closes the dialog, shows a short toast and
 * reports the error, while a cached ad is only reported as loaded. A null ad channel gives empty
 * provider and code strings, and a null listener drops events.
 */
package app.ads.listener;

import android.app.Activity;
import android.widget.Toast;

import app.ads.waiting.WaitingDialog;
import app.device.DebugLog;
import app.ad.core.base.listener.RewardVideoCallback;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.util.AppContext;
import app.ad.model.AdCodeProvider;
import app.ad.model.RewardVideoAd;
import ad.report.util.ReportUtil;

public class SplashAdListener implements RewardVideoRequestCallback {
    public final Activity activity;
    public final AdSimpleListener listener;
    /**
     * Dismissed on fetch and on failure without a null check, so it must be non-null; the cached
     * path leaves it open.
     */
    public final WaitingDialog loadingDialog;
    public final String sceneId;

    public SplashAdListener(AdSdk adSdk, WaitingDialog loadingDialog, AdSimpleListener listener, String sceneId,
                            Activity activity) {
        this.loadingDialog = loadingDialog;
        this.listener = listener;
        this.sceneId = sceneId;
        this.activity = activity;
    }

    @Override
    public void onAdFetched(AdCodeProvider adChannel, RewardVideoAd logger) {
        loadingDialog.dismiss();
        // The callback is attached before show is called, so it is in place for any event the ad
        // raises once showing starts.
        logger.setRewardListener(new RewardVideoCallback() {

            @Override
            public void onAdReward(AdCodeProvider adChannel, boolean isComplete) {
                if (listener != null) {
                    AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
                    if (DebugLog.isEnabled())
                        DebugLog.log("AdSimpleListener", " onAdReward " + adInfo + isComplete);
                    listener.reportEvent("reward", adInfo);
                    listener.onReward(adInfo);
                }
            }

            @Override
            public void onAdLoaded(AdCodeProvider adChannel) {
                // Null is passed for the views because this callback receives no View list.
                if (listener != null)
                    listener.onAdLoaded(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), null);
            }

            @Override
            public void onAdError(AdCodeProvider adChannel, int error, String msg) {
                if (listener != null)
                    listener.onError(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), msg);
            }

            @Override
            public void onVideoComplete(AdCodeProvider adChannel) {
                if (listener != null) {
                    AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
                    if (DebugLog.isEnabled())
                        DebugLog.log("AdSimpleListener", " onVideoComplete " + adInfo);
                    listener.reportEvent("video_complete", adInfo);
                }
            }

            @Override
            public void onAdClick(AdCodeProvider adChannel) {
                if (listener != null)
                    listener.onAdClicked(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
            }

            @Override
            public void onAdClose(AdCodeProvider adChannel) {
                if (listener != null)
                    listener.onAdClose(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
            }

            // A skip is reported only as skip_video; onAdClose is a separate callback, so a skip
            // by itself does not reach the listener's onAdClose.
            @Override
            public void onSkippedVideo(AdCodeProvider adChannel) {
                if (listener != null) {
                    AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
                    if (DebugLog.isEnabled())
                        DebugLog.log("AdSimpleListener", " onSkippedVideo " + adInfo);
                    listener.reportEvent("skip_video", adInfo);
                }
            }

            @Override
            public void onAdShow(AdCodeProvider adChannel) {
                if (listener != null)
                    listener.onAdShow(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
            }
        });
        logger.show(activity, null);

    }

    @Override
    public void onAdFailed(AdCodeProvider adChannel, int error, String msg) {
        loadingDialog.dismiss();
        // The user sees a short toast built from AppContext.context before the error reaches the
        // listener; the numeric error code is dropped.
        ReportUtil.showToast(AppContext.context, AppContext.context.getString(StringIds.ad_request_error), Toast.LENGTH_SHORT);
        if (listener != null)
            listener.onError(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), msg);
    }

    @Override
    public void onAdCached(AdCodeProvider adChannel, RewardVideoAd logger) {
        // A cached ad is only announced through onAdLoaded with no views; it is not shown here,
        // and the waiting dialog is not dismissed.
        if (listener != null)
            listener.onAdLoaded(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), null);

    }
}
