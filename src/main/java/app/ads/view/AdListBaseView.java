/*
 * Builds a grid card that lists several ad controllers. The constructor wraps the presenter in a
 * ViewListenerWrapper, inflates the subclass layout, and then treats itself as a GridAppsCardView
 * to find the recycler and the logo image. It then fills an AdListAdapter with at most eight
 * controllers and shows the configured ad logo, or hides it when none is configured.
 */
package app.ads.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ad.adapter.AdListAdapter;
import app.ad.config.AdConfig;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.card.view.GridAppsCardView;
import ad.card.view.Ids;
import c.ad.listener.ViewListenerWrapper;
import ad.report.util.ReportUtil;

import java.util.List;

/**
 * 广告聚合列表基类
 */
public abstract class AdListBaseView extends RelativeLayout {


    public List<AdController> ads;
    public RecyclerView appsRecycler;
    public AdConfig cardConfig;
    public IAdStateListener presenter;

    /**
     * The cast below works only when the concrete class is GridAppsCardView; any other subclass
     * throws ClassCastException here.
     */
    public AdListBaseView(Context context, AdConfig cardConfig, List<AdController> ads, IAdStateListener presenter) {
        super(context);
        ViewListenerWrapper viewListenerWrapper = new ViewListenerWrapper(presenter, this);
        this.ads = ads;
        // Stores the wrapper, not the given presenter, and the adapter receives this wrapper.
        this.presenter = viewListenerWrapper;
        this.cardConfig = cardConfig;
        LayoutInflater inflater = LayoutInflater.from(getResContent());
        addView(inflater.inflate(getLayoutId(), this, false));
        // 初始化按 GridAppsCardView 进行，列表最多展示 8 个广告
        GridAppsCardView gridView = (GridAppsCardView) this;
        gridView.appsRecycler = (RecyclerView) gridView.findViewById(Ids.apps_rec);
        gridView.imageView = (ImageView) gridView.findViewById(Ids.ad_logo);
        gridView.initRecycler();
        List<AdController> list;
        // subList is a view backed by ads; for example, 10 controllers give the first 8, and later
        // changes to ads show through it.
        if (gridView.ads.size() > 8) {
            list = gridView.ads.subList(0, 8);
        } else {
            list = gridView.ads;
        }
        AdListAdapter adapter = gridView.adCardData;
        // An adapter that is already set has its items replaced and is refreshed. Otherwise a new
        // one is created with the card type and attached to the recycler.
        if (adapter == null) {
            AdListAdapter newAdapter = gridView.adCardData = new AdListAdapter(gridView.getResContent(), list,
                    gridView.presenter, gridView.cardConfig.getCardType());
            gridView.appsRecycler.setAdapter(newAdapter);
            gridView.adCardData.notifyDataSetChanged();
        } else {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        if (gridView.imageView != null) {
            // A resource id of 0 means no logo and hides the image. A null size keeps the layout's
            // own size but still sets the background.
            if (gridView.cardConfig.getAdLogoResId() != 0) {
                int[] adLogoSize = gridView.cardConfig.getAdLogoSize();
                if (adLogoSize != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) gridView.imageView.getLayoutParams();
                    layoutParams.width = adLogoSize[0];
                    layoutParams.height = adLogoSize[1];
                    gridView.imageView.setLayoutParams(layoutParams);
                }
                gridView.imageView.setBackgroundResource(gridView.cardConfig.getAdLogoResId());
                gridView.imageView.setVisibility(View.VISIBLE);
            } else {
                gridView.imageView.setVisibility(View.GONE);
            }
        }
    }

    public Context getResContent() {
        return ReportUtil.wrapContext(getContext());
    }

    public abstract int getLayoutId();

}
