// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s loaded reward video (smallest version the mini-game glue needs). Showing it tells the listener it is shown; the watching (reward, close) is the user's and comes through the listener. Called members only.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public final AdSlot slot;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public RewardAdInteractionListener getRewardAdInteractionListener() {
        return listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void showRewardVideoAd(android.app.Activity activity) {
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
