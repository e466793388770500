/*
 * Shows a card with a single large ad image. findViews adds the image view to the base views, and
 * bindData loads the first image URL into it. bindData then sizes the image height from the ad's
 * width-to-height ratio against the width from getImageWidth, and caps that height or falls back
 * to a default.
 */
package ad.card.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.view.AdBaseView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.util.AppContext;
import app.util.DisplayUtil;
import ad.report.util.ReportUtil;

/**
 * 一张大图Card
 */
public class BigImageAdView extends AdBaseView {
    public ImageView imageView;

    public BigImageAdView(Context context, AdController adController, IAdStateListener adConfigs) {
        super(context, adController, adConfigs);
    }

    @Override
    public void bindData() {
        super.bindData();

        // get(0) needs the ad to carry at least one image URL.
        String imgUrl = adController.getAdInfo().getImageList().get(0);
        ReportUtil.loadImage(getResContent(), imageView, imgUrl);

        int contenSize = this.getImageWidth();
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int adWidth = adController.getAdInfo().getImageWidth();
        int adHeight = adController.getAdInfo().getImageHeight();
        // Height keeps the ad's aspect ratio at the content width. For example, a 990px content
        // width with a 640x320 image gives 990*320/640 = 495. A zero or negative width uses the
        // raw ad height instead.
        if (adWidth > 0)
            params.height = contenSize * adHeight / adWidth;
        else
            params.height = adHeight;

        // The default and cap is 146dp, raised to 170dp when ReportUtil reports a minimum screen
        // size above 480.
        int defaultHight = DisplayUtil.dpToPx(146);
        if (ReportUtil.getScreenMinSize() > 480)
            defaultHight = DisplayUtil.dpToPx(170);

        // The cap applies only when the controller limits image height; a height that ends up zero
        // or negative always falls back to the default.
        if (adController.isLimitImgHeight() && params.height > defaultHight)
            params.height = defaultHight;

        if (params.height <= 0)
            params.height = defaultHight;

        imageView.setLayoutParams(params);
    }

    @Override
    public void findViews() {
        super.findViews();
        imageView = findViewById(Ids.ad_image);
    }

    @Override
    public int getImageWidth() {
        int screenMinSize;

        // In landscape the larger display dimension is used, otherwise ReportUtil's minimum screen
        // size. For example, 1080px at density 3 gives 1080 - 90 = 990px of image width.
        if (AppContext.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayMetrics metrics = AppContext.context.getResources().getDisplayMetrics();
            screenMinSize = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels : metrics.heightPixels;
        } else {
            screenMinSize = ReportUtil.getScreenMinSize();
        }

        return (int) (screenMinSize - 30.0 * ReportUtil.getScreenDensity());
    }

    @Override
    public int getLayoutId() {
        return Layouts.ad_layout_big_image;
    }
}
