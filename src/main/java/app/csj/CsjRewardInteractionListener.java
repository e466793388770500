/*
 * Relays each playback event of a shown reward video to a RewardVideoCallback, one call per event.
 * It passes itself as the source, which carries the config's code id and the provider tag "csj".
 * Each event is dropped when no callback is set.
 */
package app.csj;

import app.ad.core.base.listener.RewardVideoCallback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CsjRewardInteractionListener extends CsjAdBase implements TTRewardVideoAd.RewardAdInteractionListener{
    public RewardVideoCallback rewardListener;
    public CsjRewardInteractionListener(RewardVideoCallback rewardListener, CSJAdSourceConfig config) {
        super(config);
        this.rewardListener = rewardListener;
    }

    @Override
    public void onAdShow() {
        if (rewardListener != null) {
            rewardListener.onAdShow(this);
        }
    }

    @Override
    public void onAdVideoBarClick() {
        if (rewardListener != null) {
            rewardListener.onAdClick(this);
        }
    }

    @Override
    public void onAdClose() {
        if (rewardListener != null) {
            rewardListener.onAdClose(this);
        }
    }

    @Override
    public void onVideoComplete() {
        if (rewardListener != null) {
            rewardListener.onVideoComplete(this);
        }
    }

    @Override
    public void onVideoError() {
        if (rewardListener != null) {
            // The SDK gives no detail here, so errors are reported as -4 with a fixed message.
            rewardListener.onAdError(this, -4, "Reward Video Error");
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        if (rewardListener != null) {
            // Only the verification flag is passed on; the reward amount and name stop here.
            rewardListener.onAdReward(this, rewardVerify);
        }
    }

    @Override
    public void onSkippedVideo() {
        if (rewardListener != null) {
            rewardListener.onSkippedVideo(this);
        }
    }
}
