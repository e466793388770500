/*
 * Draws a horizontal pill-shaped track across the view, with a highlighted segment marking which
 * page of a ViewPager is selected. setViewPager must be called first: it registers the view as a
 * page-change listener, and onDraw draws nothing until a pager is set. onPageSelected stores the
 * new position and requests a redraw, and onDraw splits the width evenly by the adapter's page
 * count.
 */
package com.dalravo.crazyidiom.benefitcenter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import app.idiom.modules.benefit.Colors;

public class LinearIndicator extends View implements ViewPager.OnPageChangeListener {
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public int selectedPosition = 0;
    public LinearIndicator(Context context) {
        this(context,null);
    }

    public LinearIndicator(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LinearIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Round caps extend each line by half its stroke width past its end points, which onDraw
        // offsets for.
        backgroundPaint.setColor(ContextCompat.getColor(context, Colors.prize_progressbar_bg));
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(ContextCompat.getColor(context, Colors.prize_progressbar_progress));
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (viewPager == null) {
            return;
        }
        // Total page count.
        PagerAdapter adapter = viewPager.getAdapter();
        // A count of zero returns early, which also keeps the division below from dividing by
        // zero.
        int count = adapter.getCount();

        if (count == 0) {
            return;
        }

        int height = getMeasuredHeight();
        // Stroke width equals view height, so each line fills the view vertically and is centred
        // at y = height / 2.
        backgroundPaint.setStrokeWidth(height);
        progressPaint.setStrokeWidth(height);

        float startXY = height / 2F;
        float stopX = getMeasuredWidth() - startXY;
        float stopY = startXY;
        //画直线
        canvas.drawLine(startXY, startXY, stopX, stopY, backgroundPaint);

        // Selected pageItem
        int iconWidth = getMeasuredWidth() / count;
        // With width 300, height 10, 3 pages and position 1: start 5 + 100 = 105, end 100 - 5 +
        // 100 = 195; round caps then cover 100 to 200.
        canvas.drawLine(startXY + selectedPosition * iconWidth, startXY, iconWidth - startXY + selectedPosition * iconWidth, stopY, progressPaint);
    }

    public void setViewPager(ViewPager viewpager) {
        if (this.viewPager == viewpager) {
            return;
        }
        if (this.viewPager != null) {
            //clear any existing listener
            this.viewPager.clearOnPageChangeListeners();
        }
        // selectedPosition is kept from any previous pager; only onPageSelected updates it.
        if (viewpager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager has no adapter");
        }
        this.viewPager = viewpager;
        //设置监听回调
        this.viewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.selectedPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
