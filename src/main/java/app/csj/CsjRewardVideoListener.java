/*
 * Loads a reward video and shows it at once. After checking for an ad and an activity, it reports
 * onAdLoaded, attaches a CsjRewardInteractionListener built from the same callback and config, and
 * starts playback on the given activity. Cache completion is ignored.
 */
package app.csj;

import android.app.Activity;

import app.ad.core.base.listener.RewardVideoCallback;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CsjRewardVideoListener extends CsjAdBase implements TTAdNative.RewardVideoAdListener{
    public RewardVideoCallback rewardListener;
    public android.app.Activity activity;

    public CsjRewardVideoListener(Activity activity, CSJAdSourceConfig config, RewardVideoCallback rewardListener) {
        super(config);
        this.activity = activity;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onError(int code, String message) {
        if (rewardListener != null) {
           rewardListener.onAdError(this, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (ad == null) {
            if (rewardListener != null) {
                rewardListener.onAdError(this, -2, "no data");
            }
            return;
        }

        // Playback needs an activity, so without one the ad is reported as -5 and never shown.
        if(activity == null) {
            if (rewardListener != null) {
                rewardListener.onAdError(this, -5, "no activity");
            }
            return;
        }
        if (rewardListener != null) {
            rewardListener.onAdLoaded(this);
        }
        // The local name shadows the field, so this.rewardListener is the caller's callback. The
        // relay is attached before showRewardVideoAd, so it is in place when playback starts.
        CsjRewardInteractionListener rewardListener =
            new CsjRewardInteractionListener(this.rewardListener, config);
        ad.setRewardAdInteractionListener(rewardListener);
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {
    }


}
