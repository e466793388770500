/*
 * A RecyclerView adapter base that counts rows from a list and binds each row by casting itself to
 * AdListAdapter and the row view to AppItemView, then filling icon, title and button text from
 * that row's AdController. When the shared rootView has no parent, or the view was last bound to a
 * different controller, it rebuilds the view tree. In that case rootView is detached, wrapped in
 * the controller's ad container when one is returned, and registered with the controller through
 * bindView along with the click and show view lists. Rebinding the same controller only refreshes
 * image and text.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import ad.card.view.AppItemView;
import ad.report.util.ReportUtil;
import app.ad.info.AppInfoData;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import app.ad.model.NativeAdData;

import java.util.List;

public abstract class AdBaseAdapter<T> extends RecyclerView.Adapter {
    public final Context context;
    public List<T> items;

    public AdBaseAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView shows nothing instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdViewHolder viewHolder = (AdViewHolder) holder;
        T item = items.get(position);
        // binding assumes this adapter is an AdListAdapter holding AppItemViews
        AdListAdapter adapter = (AdListAdapter) this;
        AppItemView view = (AppItemView) viewHolder.view;
        // The controller comes from the subclass's list at the same position; a null entry leaves
        // the row view exactly as it was.
        AdController controller = adapter.items.get(position);
        IAdStateListener listener = adapter.adListener;
        if (controller != null) {
            // The previous controller is kept so the setup below can tell a rebind of the same ad
            // from a recycled view that now shows a different one.
            Object previous = view.adData;
            view.adData = controller;
            view.adConfig = listener;
            NativeAdData nativeAd = controller.getAdInfo();
            AppInfoData appInfo = nativeAd.getAppInfo();
            // App ads with a non-empty app name show that name; every other case falls back to the
            // ad title, so an app ad with appName "" shows getTitle().
            String title = nativeAd.isAppAd() && appInfo != null && !TextUtils.isEmpty(appInfo.appName)
                    ? appInfo.appName : nativeAd.getTitle();
            ReportUtil.loadImage(view.getResContent(), view.iconView, nativeAd.getIconUrl(), 16);
            view.nameView.setText(title);
            view.setDownloadBtnColor(view.downloadBtn);
            view.downloadBtn.setText(nativeAd.getButtonText());
            // Setup runs while contentView has no parent or when the view is bound to another
            // controller; other binds update icon, title and button only.
            if (view.rootView.getParent() == null || previous != controller) {
                // rootView must leave its old parent, and the old container must leave this view,
                // because a View can have only one parent and the addView calls below would
                // otherwise throw IllegalStateException.
                if (view.rootView.getParent() != null) {
                    ((ViewGroup) view.rootView.getParent()).removeView(view.rootView);
                    if (view.adContainer != null) {
                        view.removeView(view.adContainer);
                    }
                }
                // With a container from the controller, rootView goes inside it and the container
                // goes into the item view; with null, rootView is added directly.
                ViewGroup container = (ViewGroup) controller.getAdView(view.getResContent(), 0);
                view.adContainer = container;
                if (container != null) {
                    container.addView(view.rootView);
                    view.addView(view.adContainer);
                } else {
                    view.addView(view.rootView);
                }
                // The contains checks keep both lists free of duplicates when the same view is set
                // up again.
                if (!view.clickViews.contains(view.rootView)) {
                    view.clickViews.add(view.rootView);
                }
                if (!view.showViews.contains(view.downloadBtn)) {
                    view.showViews.add(view.downloadBtn);
                }
                // bindView is given an Activity: the view's own context when it is one, otherwise
                // the current activity from ReportUtil.
                Activity activity = view.activity = view.getContext() instanceof Activity
                        ? (Activity) view.getContext() : ReportUtil.getCurrentActivity();
                view.adData.bindView(activity, view, view.clickViews, view.showViews,
                        null, view.adConfig);
                view.removeExtraImage(view.adContainer);
                // Icon clicks reach the item view only for app ads whose icon click is not
                // disabled.
                if (nativeAd.isAppAd() && !nativeAd.isIconClickDisabled()) {
                    view.iconView.setOnClickListener(view);
                }
            }
        }
    }

    /**
     * Keeps the row view as a plain View; onBindViewHolder casts it to AppItemView.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public AdViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            new SparseArray<View>();
        }
    }
}
