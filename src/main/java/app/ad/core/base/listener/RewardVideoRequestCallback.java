package app.ad.core.base.listener;

import app.ad.model.AdCodeProvider;
import app.ad.model.RewardVideoAd;

/**
 * Result of a reward video request: fetched (ready to show), cached, or failed.
 */
public interface RewardVideoRequestCallback {
    void onAdFetched(AdCodeProvider adChannel, RewardVideoAd ad);

    void onAdCached(AdCodeProvider adChannel, RewardVideoAd ad);

    void onAdFailed(AdCodeProvider adChannel, int error, String msg);
}
