package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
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

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /** Shows the video; it then plays to its end, its reward is verified and it closes. */
    public void showRewardVideoAd(android.app.Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        l.onAdShow();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onVideoComplete();
                l.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
                l.onAdClose();
            }
        });
    }
}
