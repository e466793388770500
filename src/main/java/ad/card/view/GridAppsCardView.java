/*
 * Lays out a list of ads as a four-column grid in the inherited appsRecycler. initRecycler
 * installs the grid manager and an item decoration that adds 15dp of top space to every row after
 * the first; getLayoutId chooses the layout that holds the recycler.
 */
package ad.card.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ad.adapter.AdListAdapter;
import app.ads.view.AdListBaseView;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.config.AdConfig;
import app.ad.model.AdController;
import app.util.DisplayUtil;

import java.util.List;

public class GridAppsCardView extends AdListBaseView {

    public ImageView imageView;
    public AdListAdapter adCardData;

    public GridAppsCardView(Context context, AdConfig adConfig, List<AdController> adDataList, IAdStateListener cardConfig) {
        super(context, adConfig, adDataList, cardConfig);
    }

    public void initRecycler() {
        // Four spans per row.
        final GridLayoutManager manager = new GridLayoutManager(getResContent(), 4);
        appsRecycler.setLayoutManager(manager);
        appsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With the default one-span-per-item lookup, positions 0 to 3 form group 0 and get
                // no offset, while position 5 falls in group 1 and gets a 15dp top offset.
                int adapterPosition = parent.getChildLayoutPosition(view);
                int spanSize = manager.getSpanCount();  //每行item个数
                manager.getSpanSizeLookup().getSpanIndex(adapterPosition, spanSize);
                int group = manager.getSpanSizeLookup().getSpanGroupIndex(adapterPosition, spanSize);
                if (group > 0)
                    outRect.top = DisplayUtil.dpToPx(15);
            }
        });


    }


    @Override
    public int getLayoutId() {
        return Layouts.card4_apps_rec_layout;
    }
}
