/*
 * Draws a horizontal progress bar as a round-capped line as thick as the view, with an optional
 * drawable that slides along it as a marker. setProgress stores a value read as a percentage of
 * 100 and redraws; onSizeChanged sets the stroke width from the view height, and
 * setProgressDrawable caches the aspect ratio that onDraw uses to size the marker.
 */
package com.qihoo360.widget.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import app.resource.ids.ColorIds;

public class RoundProgressBar extends View {

    public final Paint paint;
    public final Rect progressBounds = new Rect();

    public Drawable progressDrawable;
    public float drawableAspectRatio;  //宽高比
    public int strokeWidth;

    public int progress = 0;

    /** The colour resource of the bar's paint. */
    public int colorResId;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.drawableAspectRatio = 0.0f;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(ContextCompat.getColor(context, ColorIds.color_72eadc));
    }


    public int getProgress() {
        return progress;
    }

    public void setProgress(int newProgress) {
        progress = newProgress;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        paint.setStrokeWidth(strokeWidth);

        // Inset both ends by half the stroke so the round caps stay inside the view; for width
        // 200, stroke 20 and progress 50, left is 10, realLength 180, and the line ends at 100.
        int left = strokeWidth/2;
        int realLength = getMeasuredWidth() - strokeWidth/2 - left;

        canvas.drawLine(left, strokeWidth/2f,
                left + realLength * progress / 100,  strokeWidth/2f,
                paint);


        if (progressDrawable != null) {
            // The marker keeps the drawable's proportions; height 20 with ratio 1.5 gives a width
            // of 30.
            int contentL = (int) (getMeasuredHeight() * drawableAspectRatio);

            // The marker travels from 0 to width minus its own width, so for width 200, width 30
            // and progress 50 it starts at 85.
            int progressStart = (getMeasuredWidth() - contentL) * progress / 100;

            progressBounds.set(progressStart, 0,  contentL + progressStart , getMeasuredHeight());
            progressDrawable.setBounds(progressBounds);
            progressDrawable.draw(canvas);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The stroke spans the full height, so the line drawn at y = strokeWidth/2 fills the view
        // vertically.
        strokeWidth = getMeasuredHeight();
    }

    public void setProgressDrawable(Drawable progressDrawable) {
        // A null drawable is ignored, and the previous marker and ratio are kept.
        if (progressDrawable == null) {
            return;
        }
        this.progressDrawable = progressDrawable;
        drawableAspectRatio = (float) progressDrawable.getIntrinsicWidth()
                / (float) progressDrawable.getIntrinsicHeight();
    }


}
