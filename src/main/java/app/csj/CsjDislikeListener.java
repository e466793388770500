/*
 * When the user picks a dislike reason on an express ad, reports the choice, hides the view
 * recorded at show time, and then reports the ad closed. All of this goes through the owning
 * CsjExpressAdListener's interaction listener; without one nothing happens.
 */
package app.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class CsjDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final CsjExpressAdListener adListener;

    public CsjDislikeListener(CsjExpressAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onSelected(int position, String s) {
        if (adListener.interactionListener != null) {
            adListener.interactionListener.onDislikeClick(adListener,  position,  s);
            // adView is null until some ad has been shown, so a dislike before that only reports
            // the choice and the close.
            if (adListener.adView != null) {
                adListener.adView.setVisibility(View.GONE);
            }
            adListener.interactionListener.onAdClose(adListener, adListener.adView);
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
