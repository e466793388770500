/*
 * Big-image ad view that keeps BigImageAdView's behaviour but uses the small-image layout and a
 * narrower image width.
 */
package ad.card.view;

import android.content.Context;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.report.util.ReportUtil;

public class SmallImageAdView extends BigImageAdView {

    public SmallImageAdView(Context context, AdController adController,
            IAdStateListener appIntegrationConfig) {
        super(context, adController, appIntegrationConfig);
    }

    @Override
    public int getImageWidth() {
        // Scales 108 by the screen density and truncates; density 2.625 gives 283.5, returned as
        // 283.
        return (int) (ReportUtil.getScreenDensity() * 108.0);
    }

    @Override
    public int getLayoutId() {
        return Layouts.ad_layout_small_img;
    }
}
