package app.ad.model;

import android.app.Activity;
import android.content.Context;

import app.ad.config.AdConfig;
import app.ad.config.AppConfig;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.RewardVideoRequestCallback;

/**
 * One ad network, registered in AdSourceRegistry under its provider key.
 */
public interface AdProvider {
    void init(Context context, AppConfig config, SdkInitCallback callback);

    /** 1: the provider returns ad data and the caller builds views; otherwise the provider builds views. */
    int getAdRenderType(AdConfig config);

    void loadAd(Context context, AdConfig config, AdConfig bidConfig, AdProvider bidProvider, AdRequestCallback callback);

    void loadAd(Context context, AdConfig config, AdLoadCallback callback, IAdStateListener listener);

    void requestRewardVideoAd(Activity activity, AdConfig config, RewardVideoRequestCallback callback);
}
