/*
 * Inflates the prize layout into this LinearLayout, then wires its ViewPager to its
 * LinearIndicator. The adapter is set before setViewPager because setViewPager throws
 * IllegalStateException when the pager has no adapter.
 */
package com.dalravo.crazyidiom.benefitcenter.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.idiom.modules.benefit.Layouts;
import app.idiom.modules.benefit.ViewIds;
import app.home.prize.PrizePagerAdapter;

public class MyPrizeView extends LinearLayout {
    public ViewPager viewPager;
    public LinearIndicator indicator;
    public MyPrizeView(Context context) {
        this(context,null);
    }

    public MyPrizeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this view, so
        // findViewById below can find them.
        inflate(context, Layouts.layout_my_prize,this);
        viewPager = (ViewPager) findViewById(ViewIds.prize_pager);
        indicator = (LinearIndicator) findViewById(ViewIds.linear_indicator);
        viewPager.setAdapter(new PrizePagerAdapter(null));
        indicator.setViewPager(viewPager);
    }


}
