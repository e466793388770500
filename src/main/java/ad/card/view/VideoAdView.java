/*
 * Standalone video ad view built on AdBaseView rather than the card base. findViews mounts the
 * controller's video view inside the ad_video frame, optionally forcing that frame to a fixed
 * height. bindData then passes the video view to the controller with a listener that hides the
 * poster image once the video is cached and shows the cover image on a video error.
 */
package ad.card.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.VideoAdListener;
import app.ad.model.AdController;
import app.ads.view.AdBaseView;
import app.util.DisplayUtil;
import ad.report.util.ReportUtil;

public class VideoAdView extends AdBaseView {

    public View videoView;
    public ImageView posterView;

    public VideoAdView(Context context, AdController adController,
            IAdStateListener appIntegrationConfig) {
        super(context, adController, appIntegrationConfig);
    }

    @Override
    public void bindData() {
        super.bindData();
        adController.attachData(videoView, new VideoAdListener() {

            @Override
            public void onVideoCached() {
                if (posterView != null) {
                    posterView.setVisibility(GONE);
                }
            }

            @Override
            public void onVideoError() {
                if (posterView != null) {
                    posterView.setVisibility(VISIBLE);
                    ReportUtil.loadImage(getResContent(), posterView,
                            adController.getAdInfo().getVideoCoverImage());
                }

            }
        });

    }

    @Override
    public void findViews() {
        super.findViews();
        adContainerFrame = (FrameLayout) findViewById(Ids.ad_video);

        posterView = (ImageView) findViewById(Ids.img_poster);
        // The container's layout params are cast to MarginLayoutParams, so this branch needs the
        // ad_video parent to supply that type. The new 170dp height, converted to pixels, is
        // written back through setLayoutParams so the view is laid out again with it.
        if (adController.useFixedVideoHeight()) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) adContainerFrame
                    .getLayoutParams();
            marginLayoutParams.height = DisplayUtil.dpToPx(170.0F);
            adContainerFrame.setLayoutParams(marginLayoutParams);
        }

        // The video view is fetched after the container has been sized, and it fills the container
        // in both dimensions.
        videoView = adController.getAdView(getResContent(), 1);

        adContainerFrame.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return Layouts.ad_layout_video;
    }
}
