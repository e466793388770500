/*
 * Extends the app ad card with one big image. findViews runs the base lookup first and then finds
 * the image view. bindData runs the base binding and then loads the first image URL with a corner
 * radius of 10 through ReportUtil.
 */
package ad.card.view;

import android.content.Context;
import android.widget.ImageView;

import app.ads.view.AppAdCardView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.report.util.ReportUtil;

public class Card3ImageAdView extends AppAdCardView {
    public ImageView imageView;

    public Card3ImageAdView(Context context, AdController adController, IAdStateListener cardConfig) {
        super(context, adController, cardConfig);
    }

    @Override
    public void bindData() {
        super.bindData();
        //****************************bigImg单独处理*****************************
        Context context = getResContent();
        // Needs at least one entry in the image list; the rounded load uses the wrapped resource
        // context.
        ReportUtil.loadImageRounded(context, imageView, adController.getAdInfo().getImageList().get(0), 10);
    }

    @Override
    public void findViews() {
        super.findViews();
        imageView = findViewById(Ids.gdt_item_ad_single_image);
    }

    @Override
    public int getLayoutId() {
        return Layouts.card3_big_img_layout;
    }
}
