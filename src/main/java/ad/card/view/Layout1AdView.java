/*
 * Shows an ad card with a title, description, one image, a download button and a dislike button
 * from ad_layout_1. findViews fills the inherited title, download and delete fields from this
 * layout's own ids. bindData writes the title and description and loads the first image URL.
 */
package ad.card.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.view.AdBaseView;
import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.report.util.ReportUtil;

public class Layout1AdView extends AdBaseView implements AdDownloadCallback {

    public ImageView imageView;
    public TextView descView;

    public Layout1AdView(Context context, AdController adController, IAdStateListener adConfigs) {
        super(context, adController, adConfigs);
    }

    @Override
    public void bindData() {
        super.bindData();

        // titleView and descView come from this class's findViews, so that lookup has to run
        // before binding.
        titleView.setText(adController.getAdInfo().getTitle());
        descView.setText(adController.getAdInfo().getDesc());

        Context context = getResContent();
        // Needs at least one image URL in the ad.
        ReportUtil.loadImage(context, imageView, adController.getAdInfo().getImageList().get(0));
    }

    @Override
    public void findViews() {
        //不调用父类，所有view自己处理
        titleView = findViewById(Ids.ad_layout_1_title);
        descView = findViewById(Ids.ad_layout_1_desc);
        imageView = findViewById(Ids.ad_layout_1_image);
        downloadButton = findViewById(Ids.ad_layout_1_creative);
        deleteButton = findViewById(Ids.ad_layout_1_dislike);
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return Layouts.ad_layout_1;
    }
}
