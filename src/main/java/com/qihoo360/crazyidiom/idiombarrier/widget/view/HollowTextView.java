/*
 * Text view that paints an outline of its text behind the normal fill. The outline color and width
 * come from XML attributes, defaulting to a fixed color and 8 dp. The width is added to the
 * measured size and the left padding, and subtracted from the baseline, so the wider glyphs stay
 * inside the view.
 */
package com.qihoo360.crazyidiom.idiombarrier.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import app.device.DensityUtils;
import app.core.game.barrier.StyleIds;

public class HollowTextView extends TextView {

    public int strokeColor;
    public float strokeWidth;
    public final Paint strokePaint;

    public int baseline;
    public int paddingLeft;

    public HollowTextView(Context context) {
        this(context, null);
    }

    public HollowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleIds.HollowTextView);
        strokeColor = a.getColor(StyleIds.HollowTextView_strokeColor, 0xff28587f);
        strokeWidth = a.getDimension(StyleIds.HollowTextView_strokeWidth, DensityUtils.dipToPx(context, 8.0f));
        a.recycle();
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public int getBaseline() {
        // Stores the plain baseline in the field and reports it raised by the stroke width.
        baseline = super.getBaseline();
        return (int) (baseline - strokeWidth);
    }

    @Override
    public int getCompoundPaddingLeft() {
        // Stores the plain padding, which onDraw uses as the outline's x offset, and reports it
        // widened by the stroke width.
        paddingLeft = super.getCompoundPaddingLeft();
        return (int)(paddingLeft+strokeWidth);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A stroke width of 8 px turns a measured 100 by 40 px view into 108 by 48 px.
        setMeasuredDimension((int)(width+strokeWidth), (int)(height+strokeWidth));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Copies the current text paint so the outline matches font and size. Drawing before super
        // lets the fill cover the stroke's inner half. Refreshes the plain baseline and uses the cached
        // paddingLeft, which is 0 until getCompoundPaddingLeft has run.
        baseline = super.getBaseline();
        strokePaint.set(getPaint());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        canvas.drawText(getText(), 0, getText().length(),paddingLeft + strokeWidth, baseline, strokePaint);
        super.onDraw(canvas);
    }
}
