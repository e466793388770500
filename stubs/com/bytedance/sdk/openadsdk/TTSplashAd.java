package com.bytedance.sdk.openadsdk;

import android.view.View;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, which is an outside ad service and is not rebuilt.
 * Only the members the app calls; a load answers on the main thread with ads built from the request.
 */
public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
