/*
 * A row of dot images, one per ViewPager page, whose selected state follows the current page.
 * setViewPager builds the dots from the adapter's page count, marks the current page, and
 * registers a page listener that calls setCurrent.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.DisplayUtil;
import app.home.callback.DrawableRes;

import java.util.ArrayList;
import java.util.List;

public class PrizePageIndicator extends LinearLayout {

    public List<View> indicators;

    public PrizePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Selects only the dot at index current and clears all others; an out-of-range index leaves
     * none selected, and nothing happens before setViewPager.
     */
    public void setCurrent(int current) {
        if (indicators != null) {
            for (int i = 0; i < indicators.size(); i++) {
                indicators.get(i).setSelected(i == current);
            }
        }
    }

    public void setViewPager(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        // The pager's adapter must be set before this call, because the page count comes from it.
        if (adapter == null) {
            throw new RuntimeException("ViewPager no adapter");
        }
        int count = adapter.getCount();
        // Old dots are removed first, so a repeated call rebuilds the row instead of appending to
        // it.
        removeAllViews();
        indicators = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            ImageView view = new ImageView(getContext());
            view.setImageResource(DrawableRes.home_prize_indicator_selector);
            // Each dot is 16 by 5 dp; the selector drawable changes its look with the selected
            // state.
            LayoutParams params = new LayoutParams(DisplayUtil.dpToPx(16), DisplayUtil.dpToPx(5));
            view.setLayoutParams(params);
            indicators.add(view);
            addView(view);
        }

        setCurrent(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrent(position);
            }
        });
    }
}
