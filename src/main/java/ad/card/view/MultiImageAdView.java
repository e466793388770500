/*
 * Shows an ad card with three images side by side. findViews gathers the three image views in
 * order. bindData first sets each view's height to three quarters of the per-image width from
 * getImageWidth. With fewer than three image URLs it then fills all three views with one shared
 * light placeholder; otherwise it loads the URLs.
 */
package ad.card.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ads.view.AdBaseView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.util.AppContext;
import ad.report.util.ReportUtil;

import java.util.ArrayList;

public class MultiImageAdView extends AdBaseView {
    public ArrayList<ImageView> imageViews;
    public Bitmap placeholderBitmap;

    public MultiImageAdView(Context context, AdController adController, IAdStateListener adConfigs) {
        super(context, adController, adConfigs);
    }

    @Override
    public void bindData() {
        super.bindData();
        int contenSize = getImageWidth();
        //先调整图片宽高比例
        for (ImageView imageView : imageViews) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // For example, a 324px image width gives 324*150/200 = 243px.
            int i = contenSize * 150 / 200;
            layoutParams.height = i;
            imageView.setLayoutParams(layoutParams);
        }
        // With one or two URLs no image is loaded at all; every view shows the placeholder.
        if (adController.getAdInfo().getImageList().size() < 3) {
            int width = 182;
            int height = 136;
            //高度随着宽度变化而变化
            for (int i = 0; i < imageViews.size(); i++) {
                ImageView imageView = imageViews.get(i);
                // The 182x136 placeholder is created once and then reused by all three views and
                // by later bindData calls.
                if (placeholderBitmap == null) {
                    placeholderBitmap = Bitmap.createBitmap(width, height,
                            Bitmap.Config.ARGB_8888);
                    placeholderBitmap.eraseColor(Color.parseColor("#f8f8fa"));
                }
                Bitmap bitmap = placeholderBitmap;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // This overrides the three-quarter height with the placeholder's ratio; for
                // example, 324*136/182 = 242px.
                layoutParams.height = (contenSize * bitmap.getHeight()) / bitmap
                        .getWidth();
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(placeholderBitmap);
            }
        } else {
            // Limited by both lists, so URLs beyond the third are ignored.
            for (int i = 0; i < adController.getAdInfo().getImageList().size() && i < imageViews.size(); i++) {
                Context context = getResContent();
                ReportUtil.loadImage(context, imageViews.get(i), adController.getAdInfo().getImageList().get(i));
            }
        }
    }

    @Override
    public void findViews() {
        super.findViews();
        imageViews = new ArrayList<>();
        imageViews.add((ImageView) findViewById(Ids.ad_image_one));
        imageViews.add((ImageView) findViewById(Ids.ad_image_two));
        imageViews.add((ImageView) findViewById(Ids.ad_image_three));
    }


    @Override
    public int getImageWidth() {
        int screenMinSize;

        // Landscape takes the larger display dimension; otherwise ReportUtil's minimum screen size
        // is used.
        if (AppContext.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            DisplayMetrics metrics = AppContext.context.getResources().getDisplayMetrics();
            screenMinSize = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels : metrics.heightPixels;
        } else {
            screenMinSize = ReportUtil.getScreenMinSize();
        }

        // For example, 1080px at density 3 gives (1080 - 108) / 3 = 324px per image.
        return (int) ((screenMinSize - 36.0 * ReportUtil.getScreenDensity()) / 3.0);
    }

    @Override
    public int getLayoutId() {
        return Layouts.ad_layout_multiple_image;
    }
}
