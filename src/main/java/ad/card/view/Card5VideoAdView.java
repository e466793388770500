/*
 * Video ad card that keeps CardVideoAdView's video and poster handling but swaps in its own
 * layout. After the parent has bound the video, it fills the app icon view with the ad's icon
 * image. It also reports that the ad logo may be shown.
 */
package ad.card.view;

import android.content.Context;
import android.widget.ImageView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.report.util.ReportUtil;

public class Card5VideoAdView extends CardVideoAdView {

    public Card5VideoAdView(Context context, AdController adController,
            IAdStateListener appIntegrationConfig) {
        super(context, adController, appIntegrationConfig);
    }

    @Override
    public void bindData() {
        super.bindData();
        getResContent();
        ImageView iconView = appIconView;
        String iconUrl = adController.getAdInfo().getIconUrl();
        // The icon is loaded only when ReportUtil has an image loader set; otherwise appIconView
        // keeps whatever the layout gives it.
        if (ReportUtil.adImageLoader != null) {
            ReportUtil.loadImageInternal(iconView, iconUrl, 0, 0, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.card5_video_layout;
    }

    @Override
    public boolean isAdLogoAllowed() {
        return true;
    }
}
