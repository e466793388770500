/*
 * ViewPager adapter that splits a prize list into pages of pageSize entries, four by default. Each
 * page is inflated from home_prize_page and fills item views that are looked up by resource name.
 * Slots past the end of the list are hidden, and POSITION_NONE makes a data change rebuild every
 * page.
 */
package app.home.prize;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.home.callback.LayoutIds;
import app.shard.model.ShardPrize;

import com.qihoo360.crazyidiom.homepage.view.PrizeItemView;

import java.util.List;

public class PrizePagerAdapter extends PagerAdapter {

    public List<ShardPrize> prizes;
    public int pageSize = 4;

    public PrizePagerAdapter(List<ShardPrize> prizes) {
        this.prizes = prizes;
    }

    @Override
    public int getCount() {
        if (prizes != null) {
            // Ceiling division: 9 prizes give 9/4 = 2 plus 1 for the remainder, so 3 pages; 8 give
            // exactly 2; a null list gives 0.
            return prizes.size() / pageSize
                    + (prizes.size() % pageSize == 0 ? 0 : 1);
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every page stale, so notifyDataSetChanged re-instantiates them all.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(container.getContext(), LayoutIds.home_prize_page, null);
        for (int i = 0; i < pageSize; i++) {
            // Ids are resolved at runtime by name, so the layout must define item1 through itemN
            // for the current pageSize N.
            PrizeItemView itemView = view.findViewById(container.getContext()
                    .getResources()
                    .getIdentifier(new StringBuilder("item").append(i + 1).toString(),
                            "id",
                            container.getContext().getPackageName()));

            // Slot i of page p shows prize p*pageSize+i. With 9 prizes, the third page fills only
            // slot 0 (index 8), and the other three slots go INVISIBLE so the grid keeps its
            // shape.
            if (pageSize * position + i < prizes.size()) {
                itemView.setVisibility(View.VISIBLE);
                itemView.setData(prizes.get(pageSize * position + i));
            } else {
                itemView.setVisibility(View.INVISIBLE);
            }
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page view itself is the key object, which matches the identity check in
        // isViewFromObject.
        container.removeView((View) object);
    }
}
