/*
 * Card-style video ad view. findViews mounts the controller's video view inside the
 * media_view_root frame and finds the poster image. bindData then hands that video view to the
 * controller with a listener that toggles the poster: the poster is hidden once the video is
 * cached, and on a video error it is shown with the ad's cover image.
 */
package ad.card.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.VideoAdListener;
import app.ad.model.AdController;
import app.ads.view.AppAdCardView;
import ad.report.util.ReportUtil;

public class CardVideoAdView extends AppAdCardView {

    public View videoView;
    public ImageView posterView;

    public CardVideoAdView(Context context, AdController adController,
            IAdStateListener appIntegrationConfig) {
        super(context, adController, appIntegrationConfig);
    }

    @Override
    public void bindData() {
        super.bindData();
        // Relies on videoView from findViews, which may be null here because getAdView can return
        // null and findViews only adds it to the frame when it is not.
        adController.attachData(videoView, new VideoAdListener() {

            @Override
            public void onVideoCached() {
                // posterView is null when the layout has no img_poster view, so both callbacks
                // check it before touching it.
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
        adContainerFrame = (FrameLayout) findViewById(Ids.media_view_root);
        videoView = adController.getAdView(getResContent(), 1);

        posterView = (ImageView) findViewById(Ids.img_poster);
        if (videoView != null) {
            adContainerFrame.addView(videoView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public int getLayoutId() {
        return Layouts.card3_video_layout;
    }

}
