/*
 * Shows a big image card whose image size and delete-button placement follow the screen
 * orientation. findViews, onConfigurationChanged and onWindowFocusChanged (on gaining focus) all
 * call updateLayout. updateLayout does work only when the orientation differs from the one cached
 * in status. Landscape uses a 384x216dp image with the close button centered 20dp below it; any
 * other orientation uses 215x121dp with the button pinned to the image's top-right corner.
 */
package ad.card.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ads.view.AdBaseView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.util.DisplayUtil;
import ad.report.util.ReportUtil;

public class Card6ImageAdView extends AdBaseView {


    /**
     * -1 matches no Configuration orientation constant, so the first updateLayout call always
     * applies a layout.
     */
    public int status = -1;
    public ImageView imageView;

    public Card6ImageAdView(Context context, AdController adController, IAdStateListener cardConfig) {
        super(context, adController, cardConfig);
    }

    @Override
    public void bindData() {
        super.bindData();

        Context wrapContext = getResContent();
        // Loads the first image URL with a corner radius of 10; the image list must not be empty.
        ReportUtil.loadImageRounded(wrapContext, imageView, adController.getAdInfo().getImageList().get(0), 10);
    }

    /**
     * Does not call super. deleteButton must be found here, before updateLayout reads its layout
     * params.
     */
    @Override
    public void findViews() {
        imageView = findViewById(Ids.img);
        deleteButton = findViewById(Ids.btn_delete);
        adLogoView = findViewById(Ids.ad_logo);

        updateLayout();
    }
    //=====================================处理横竖屏的展示效果=========================================================

    @Override
    public int getLayoutId() {
        return Layouts.card6_big_img_layout;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            updateLayout();
        }
    }

    public final void updateLayout() {
        // The cast expects deleteButton to sit inside a RelativeLayout; the params may be null,
        // and every later use of them checks for that.
        RelativeLayout.LayoutParams closeIconLayoutParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
        // Orientation is read from ReportUtil's context provider, not from this view's own
        // configuration.
        int orientation = ReportUtil.contextProvider.getContext().getResources().getConfiguration().orientation;

        // Caching the orientation keeps repeated focus changes from reapplying sizes and rules
        // that are already in place.
        if (orientation == status) {
            return;
        } else {
            status = orientation;
        }

        int adImgWidth = 0;
        int adImgHight = 0;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adImgWidth = DisplayUtil.dpToPx(384);
            adImgHight = DisplayUtil.dpToPx(216);
            deleteButton.setImageResource(IconDrawables.icon_delete_white);
            if (closeIconLayoutParams != null) {
                // The other orientation's rules are removed before new ones are added, so a switch
                // from portrait does not leave the ALIGN_RIGHT or ALIGN_TOP anchors fighting
                // CENTER_HORIZONTAL and BELOW.
                closeIconLayoutParams.removeRule(RelativeLayout.ALIGN_RIGHT);
                closeIconLayoutParams.removeRule(RelativeLayout.ALIGN_TOP);
                closeIconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                closeIconLayoutParams.addRule(RelativeLayout.BELOW, imageView.getId());
                closeIconLayoutParams.topMargin = DisplayUtil.dpToPx(20);
            }
        } else {
            // This branch covers portrait and any orientation that is not landscape.
            adImgWidth = DisplayUtil.dpToPx(215);
            adImgHight = DisplayUtil.dpToPx(121);
            deleteButton.setImageResource(IconDrawables.icon_delete_white2);
            if (closeIconLayoutParams != null) {
                closeIconLayoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                closeIconLayoutParams.removeRule(RelativeLayout.BELOW);
                closeIconLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, imageView.getId());
                closeIconLayoutParams.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
                closeIconLayoutParams.topMargin = 0;
            }
        }

        // Sizes are written into the existing params and reassigned, which asks for a new layout
        // pass.
        ViewGroup.MarginLayoutParams imgLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        if (imgLayoutParams != null) {
            imgLayoutParams.height = adImgHight;
            imgLayoutParams.width = adImgWidth;
            imageView.setLayoutParams(imgLayoutParams);
        }

        if (closeIconLayoutParams != null) {
            deleteButton.setLayoutParams(closeIconLayoutParams);
        }
    }


    //===============================处理横竖屏结束==========================

    @Override
    public boolean usesPadding() {
        return false;
    }


    @Override
    public boolean isAdLogoAllowed() {
        return true;
    }
}
