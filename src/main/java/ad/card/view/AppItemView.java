/*
 * Shows one app ad as a small item: it inflates its layout through a wrapped resource context and
 * looks up the icon, name and download button. The public fields adData, adConfig, activity and
 * adContainer are set from outside. onAttachedToWindow and onClick use adData and adConfig without
 * null checks, so those two fields have to be set before the view is attached or its icon is
 * clicked. A click on the icon opens the ad detail activity and raises clickPending. When the
 * window next regains focus, that flag makes onWindowFocusChanged bind the click and show views
 * once and then strip one extra ImageView from adContainer.
 */
package ad.card.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.util.AppContext;
import app.util.DisplayUtil;
import ad.report.util.ReportUtil;
import app.tracking.ClickTracker;
import com.sdk.ad.page.AdDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AppItemView extends LinearLayout implements View.OnClickListener {

    public View rootView;
    public ImageView iconView;
    public TextView nameView;
    public TextView downloadBtn;
    public AdController adData;
    public IAdStateListener adConfig;
    public Activity activity;
    public ViewGroup adContainer;
    public List<View> clickViews = new ArrayList<>();
    public List<View> showViews = new ArrayList<>();
    public boolean clickPending = false;

    public AppItemView(Context context) {
        super(context, null, 0);
        // The inflated root is not attached to this layout (attachToRoot is false), and this
        // constructor never adds it as a child. getLayoutId is overridable and runs during
        // construction, so a subclass such as CompactAppItemView chooses the layout here.
        rootView = LayoutInflater.from(getResContent()).inflate(getLayoutId(), this, false);
        iconView = rootView.findViewById(Ids.app_icon);
        nameView = rootView.findViewById(Ids.app_name);
        downloadBtn = rootView.findViewById(Ids.download_btn);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public int getLayoutId() {
        return Layouts.app_item_layout;
    }

    /**
     * Wraps the view's context with ReportUtil.wrapContext; the getResources override below sends
     * every resource lookup of this view through the same wrapped context.
     */
    public Context getResContent() {
        return ReportUtil.wrapContext(getContext());
    }

    @Override
    public Resources getResources() {
        return this.getResContent().getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The controller is told about attachment on every attach; the extra attachView call
        // happens only when the controller asks for view binding.
        adData.onViewAttached(this);
        if (adData.shouldBindView()) {
            ReportUtil.contextProvider.attachView(activity, this);
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        // Only the icon id starts the detail flow; a click on any other view is just tracked.
        if (v.getId() == Ids.app_icon) {
            AdDetailActivity.launch(getResContent(), adData, adConfig, hashCode());
            // Raised after the detail activity is launched, so that when this window gets focus
            // back the deferred bindView runs.
            clickPending = true;
            adConfig.onIconClick(adData.getAdBinder(), this);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && downloadBtn != null) {
            // Binding needs a non-empty clickViews list and a pending icon click; the flag is
            // cleared first, so each icon click leads to at most one bindView.
            if (adData != null && clickViews.size() > 0 && clickPending) {
                clickPending = false;
                adData.bindView(activity, this, clickViews, showViews, null, adConfig);
                removeExtraImage(adContainer);
            }
        }
    }

    public final void removeExtraImage(ViewGroup container) {
        // Does nothing for a null container or one with zero or one child; otherwise the loop
        // removes only the first ImageView whose id is not app_icon. The break stops it right
        // after that removal, before the child indexes shift.
        if (container == null || container.getChildCount() <= 1) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view instanceof ImageView && view.getId() != Ids.app_icon) {
                container.removeView(view);
                break;
            }
        }
    }

    public void setDownloadBtnColor(TextView downloadBtn) {
        // The text color comes from the application context's resources, while the drawable comes
        // from this view's wrapped resources. mutate() keeps the 1dp stroke change off other users
        // of the same drawable state.
        Resources resources = AppContext.context.getResources();
        int textColor = resources.getColor(ColorRes.download_btn_text_blue);
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(Drawables.download_ad_btn2).mutate();
        drawable.setStroke(DisplayUtil.dpToPx(1), textColor);
        downloadBtn.setBackground(drawable);
        downloadBtn.setTextColor(textColor);
    }

}
