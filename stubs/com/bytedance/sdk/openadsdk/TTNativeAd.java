package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, which is an outside ad service and is not rebuilt.
 * Only the members the app calls; a load answers on the main thread with ads built from the request.
 */
public interface TTNativeAd {
    String getTitle();

    String getDescription();

    String getSource();

    TTImage getIcon();

    List<TTImage> getImageList();

    TTImage getVideoCoverImage();

    int getImageMode();

    int getInteractionType();

    View getAdView();

    TTAdDislike getDislikeDialog(Activity activity);

    DownloadStatusController getDownloadStatusController();

    void setDownloadListener(TTAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                    View dislikeView, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
