package app.ad.core.base.listener;

import app.ad.model.AdCodeProvider;

/**
 * Events of a reward video while it plays.
 */
public interface RewardVideoCallback {
    void onAdLoaded(AdCodeProvider adChannel);

    void onAdShow(AdCodeProvider adChannel);

    void onAdClick(AdCodeProvider adChannel);

    void onAdClose(AdCodeProvider adChannel);

    void onVideoComplete(AdCodeProvider adChannel);

    void onAdError(AdCodeProvider adChannel, int error, String msg);

    void onAdReward(AdCodeProvider adChannel, boolean isComplete);

    void onSkippedVideo(AdCodeProvider adChannel);
}
