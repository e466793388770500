/*
 * Holds a loaded reward video so a caller can attach a RewardVideoCallback and later show it on an
 * activity of its choosing. setRewardListener should come before show so that playback events are
 * relayed through a CsjRewardInteractionListener. Both calls do nothing when the ad is null.
 */
package app.reward;

import android.app.Activity;
import android.os.Bundle;

import app.ad.model.RewardVideoAd;
import app.ad.core.base.listener.RewardVideoCallback;
import app.csj.CsjRewardInteractionListener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CsjRewardVideoAd implements RewardVideoAd {

    public TTRewardVideoAd ad;
    public CSJAdSourceConfig config;



    public CsjRewardVideoAd(TTRewardVideoAd ad, CSJAdSourceConfig config) {
        this.ad = ad;
        this.config = config;
    }

    @Override
    public void show(Activity activity, Bundle params) {
        if (ad == null) {
            return;
        }
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void setRewardListener(RewardVideoCallback listener) {
        if (ad == null) {
            return;
        }
        CsjRewardInteractionListener rewardListener =
            new CsjRewardInteractionListener(listener, config);
        // Each call builds a new relay from this wrapper's config and sets it on the ad.
        ad.setRewardAdInteractionListener(rewardListener);
    }



}
