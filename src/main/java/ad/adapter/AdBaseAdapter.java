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
import app.ad.listener.AdInteractionListener;
import app.ad.model.AdController;
import app.ad.model.NativeAdData;

import java.util.List;

/**
 * Binding is written only for AdListAdapter with AppItemView items; any other subclass fails the
 * casts in onBindViewHolder.
 */
public abstract class AdBaseAdapter<T> extends RecyclerView.Adapter {
    public final Context context;
    public List<T> items;

    public AdBaseAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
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
        AdController controller = adapter.items.get(position);
        AdInteractionListener listener = adapter.adListener;
        // A null controller skips binding, so a recycled view keeps whatever it showed before.
        if (controller != null) {
            view.adController = controller;
            view.adListener = listener;
            NativeAdData nativeAd = controller.getNativeAd();
            AppInfoData appInfo = nativeAd.getAppInfo();
            // App ads show the app name and fall back to the ad title when appInfo or its name is
            // missing.
            String title = nativeAd.isAppAd() && appInfo != null && !TextUtils.isEmpty(appInfo.appName)
                    ? appInfo.appName : nativeAd.getTitle();
            ReportUtil.loadImage(view.getResContent(), view.iconView, nativeAd.getIconUrl(), 16);
            view.titleView.setText(title);
            view.setDownloadBtnColor(view.downloadButton);
            view.downloadButton.setText(nativeAd.getButtonText());
            // One-time setup runs only while contentView has no parent; later binds update icon,
            // title and button but skip container and interaction registration.
            if (view.contentView.getParent() == null) {
                ViewGroup container = (ViewGroup) controller.getAdContainer(view.getResContent(), 0);
                view.adContainer = container;
                // With a container, contentView sits inside it and the container goes into the
                // item view; otherwise contentView is added directly.
                if (container != null) {
                    container.addView(view.contentView);
                    view.addView(view.adContainer);
                } else {
                    view.addView(view.contentView);
                }
                view.clickViews.add(view.contentView);
                view.creativeViews.add(view.downloadButton);
                Activity activity = view.activity = view.getContext() instanceof Activity
                        ? (Activity) view.getContext() : ReportUtil.getTopActivity();
                view.adController.registerViewForInteraction(activity, view, view.clickViews, view.creativeViews,
                        null, view.adListener);
                view.bindAdContainer(view.adContainer);
                // The icon is clickable only for app ads that do not disable icon clicks.
                if (nativeAd.isAppAd() && !nativeAd.isIconClickDisabled()) {
                    view.iconView.setOnClickListener(view);
                }
            }
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public AdViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            new SparseArray<View>();
        }
    }
}
