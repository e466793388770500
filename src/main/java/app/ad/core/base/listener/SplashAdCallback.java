package app.ad.core.base.listener;

import android.view.View;

import app.ad.model.AdCodeProvider;

/**
 * Events of a splash ad.
 */
public interface SplashAdCallback {
    void onAdError(AdCodeProvider adChannel, int code, String message);

    void onAdLoaded(AdCodeProvider adChannel, View view);

    void onAdClicked(AdCodeProvider adChannel);

    void onAdShow(AdCodeProvider adChannel, View view);

    void onAdSkip(AdCodeProvider adChannel);

    void onAdTimeOver(AdCodeProvider adChannel);

    void onAdClosed(AdCodeProvider adChannel);
}
