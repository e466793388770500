// Stand-in for the empower SDK's reward-video event callback the host may set. Called members only.
package com.bytedance.pangolin.empower.ad.callback;

public interface AdVideoEventCallback {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    void onSkippedVideo();
}
