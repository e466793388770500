/*
 * Creates the row views for a list of ad controllers and holds the listener and layout type that
 * the base adapter's binding reads. Each new row is a fresh AppItemView, or a CompactAppItemView
 * for layout type 8; viewType is not consulted.
 */
package ad.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import ad.card.view.AppItemView;
import ad.card.view.CompactAppItemView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;

import java.util.List;

/**
 * 广告列表数据适配器
 */
public class AdListAdapter extends AdBaseAdapter<AdController> {

    /**
     * Given to every row as its adConfig and passed on to bindView.
     */
    public IAdStateListener adListener;
    public int layoutType;

    public AdListAdapter(Context context, List<AdController> items, IAdStateListener adListener, int layoutType) {
        super(context, items, 0);
        this.adListener = adListener;
        this.layoutType = layoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // layout type 8 uses the compact item view
        if (layoutType == 8) {
            view = new CompactAppItemView(context);
        } else {
            view = new AppItemView(context);
        }
        return new AdViewHolder(view);
    }

}
