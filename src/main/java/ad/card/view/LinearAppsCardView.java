/*
 * Turns the grid card into one horizontal scrolling row. initRecycler replaces the four-column
 * grid with a horizontal linear manager, optionally shows a card title and adds 4dp of extra space
 * at the two ends of the row.
 */
package ad.card.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.config.AdConfig;
import app.ad.model.AdController;
import app.util.DisplayUtil;

import java.util.List;

public class LinearAppsCardView extends GridAppsCardView {
    public LinearAppsCardView(Context context, AdConfig adConfig, List<AdController> adDataList, IAdStateListener cardConfig) {
        super(context, adConfig, adDataList, cardConfig);
    }

    @Override
    public void initRecycler() {
        // 创建布局管理
        final LinearLayoutManager manager = new LinearLayoutManager(getResContent());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Top padding is 19dp unless the card config has a non-empty title. In that case the title
        // view is shown and the top padding drops to 0; the bottom padding is always 19dp.
        int padding_top = DisplayUtil.dpToPx(19);
        if (!TextUtils.isEmpty(cardConfig.getCardTitle())) {
            TextView cardTitle = findViewById(Ids.card_title);
            cardTitle.setVisibility(VISIBLE);
            cardTitle.setText(cardConfig.getCardTitle());
            padding_top = 0;
        }
        appsRecycler.setPadding(0, padding_top, 0, DisplayUtil.dpToPx(19));
        appsRecycler.setLayoutManager(manager);
        appsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int adapterPosition = parent.getChildLayoutPosition(view);
                // For five items, position 0 gets 4dp more on the left and position 4 gets 4dp
                // more on the right. With a single item only the left branch runs, because of the
                // else-if.
                if (adapterPosition == 0)
                    outRect.left += DisplayUtil.dpToPx(4);
                else if (adapterPosition == parent.getAdapter().getItemCount() - 1)
                    outRect.right += DisplayUtil.dpToPx(4);

            }
        });
    }
}
