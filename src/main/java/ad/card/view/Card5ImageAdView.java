/*
 * Reuses Card3ImageAdView's rounded big-image binding with its own layout and allows the ad logo.
 * After the inherited binding, it also loads the ad's icon URL into appIconView, but only when
 * ReportUtil.adImageLoader is set.
 */
package ad.card.view;

import android.content.Context;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.report.util.ReportUtil;

public class Card5ImageAdView extends Card3ImageAdView {
    public Card5ImageAdView(Context context, AdController adController, IAdStateListener cardConfig) {
        super(context, adController, cardConfig);
    }

    @Override
    public void bindData() {
        super.bindData();
        //****************************bigImg单独处理*****************************
        getResContent();
        if (ReportUtil.adImageLoader != null) {
            ReportUtil.loadImageInternal(appIconView, adController.getAdInfo().getIconUrl(), 0, 0, 0);
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        // Replaces the view found by the inherited lookup with the Ids.img view, so later uses of
        // imageView point to this layout's image.
        imageView = (findViewById(Ids.img));
    }

    @Override
    public boolean isAdLogoAllowed() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return Layouts.card5_big_img_layout;
    }
}
