/*
 * Loads a reward video without showing it, so the caller decides when to play it. The ad is
 * remembered and handed out wrapped in a CsjRewardVideoAd twice: through onAdFetched when loading
 * finishes, and through onAdCached when caching completes. Both steps report -2 when no ad is held
 * and -5 when no activity was given.
 */
package app.csj;

import android.app.Activity;

import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.reward.CsjRewardVideoAd;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CsjRewardVideoCacheListener extends CsjAdBase implements TTAdNative.RewardVideoAdListener{
    public RewardVideoRequestCallback rewardListener;
    public android.app.Activity activity;
    public TTRewardVideoAd rewardAd;

    public CsjRewardVideoCacheListener(Activity activity, CSJAdSourceConfig config, RewardVideoRequestCallback rewardListener) {
        super(config);
        this.activity = activity;
        this.rewardListener = rewardListener;
    }

    @Override
    public void onError(int code, String message) {
        if (rewardListener != null) {
           rewardListener.onAdFailed(this, code, message);
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Stored before the null check, so a null load leaves nothing for onRewardVideoCached,
        // which then reports -2.
        this.rewardAd = ad;

        if (ad == null) {
            if (rewardListener != null) {
                rewardListener.onAdFailed(this, -2, "no data");
            }
            return;
        }

        if(activity == null) {
            if (rewardListener != null) {
                rewardListener.onAdFailed(this, -5, "no activity");
            }
            return;
        }
        if (rewardListener != null) {
            // Each callback gets a new wrapper around the same ad, so onAdFetched and onAdCached
            // receive distinct objects for one video.
            CsjRewardVideoAd rewardVideo = new CsjRewardVideoAd(ad, config);
            rewardListener.onAdFetched(this, rewardVideo);
        }
    }

    @Override
    public void onRewardVideoCached() {
        // Relies on onRewardVideoAdLoad having stored the ad first.
        if (rewardAd == null) {
            if (rewardListener != null) {
                rewardListener.onAdFailed(this, -2, "no data");
            }
            return;
        }

        if(activity == null) {
            if (rewardListener != null) {
                rewardListener.onAdFailed(this, -5, "no activity");
            }
            return;
        }
        if (rewardListener != null) {
            CsjRewardVideoAd rewardVideo = new CsjRewardVideoAd(rewardAd, config);
            rewardListener.onAdCached(this, rewardVideo);
        }
    }


}
