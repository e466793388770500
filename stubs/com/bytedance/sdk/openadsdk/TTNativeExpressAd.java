package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, which is an outside ad service and is not rebuilt.
 * Only the members the app calls; a load answers on the main thread with ads built from the request.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    int getInteractionType();

    void render();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDownloadListener(TTAppDownloadListener listener);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
