package app.ad.model;

import android.app.Activity;
import android.os.Bundle;

import app.ad.core.base.listener.RewardVideoCallback;

/**
 * A loaded reward video, shown on demand.
 */
public interface RewardVideoAd {
    void show(Activity activity, Bundle params);

    void setRewardListener(RewardVideoCallback listener);
}
