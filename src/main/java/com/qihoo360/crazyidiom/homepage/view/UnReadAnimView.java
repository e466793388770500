/*
 * An image view whose animator is assigned from outside and is paused and resumed as window focus
 * and visibility change. The constructor also registers a UnReadRotateListener for global layout.
 */
package com.qihoo360.crazyidiom.homepage.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.anim.UnReadRotateListener;

public class UnReadAnimView extends ImageView {

    public ObjectAnimator animator;

    public UnReadAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new UnReadRotateListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // pause and resume need API 19; before that, or while no animator is set, the animation is
        // left alone.
        if (animator == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        // Resumes only when the window has focus and the view is visible; losing either one pauses
        // it.
        if (hasWindowFocus && getVisibility() == View.VISIBLE) {
            animator.resume();
        } else {
            animator.pause();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean isVisible = visibility == View.VISIBLE;
        if (animator == null || Build.VERSION.SDK_INT < 19) {
            return;
        }
        if (isVisible) {
            animator.resume();
        } else {
            animator.pause();
        }
    }
}
