/*
 * Singleton helper that plays a frame animation as a view's background. getInstance resets every
 * field. The caller then sets targetView, and supplies frames either through drawableResId, which
 * loads an animation-list drawable and replaces any added frames, or through addFrames. play
 * selects frameIndex, applies oneShot, and starts the drawable unless it is already running.
 * targetView must be set before play.
 */
package app.animation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.device.AppContext;

public class FrameAnimator {

    public static volatile FrameAnimator sInstance;
    public ImageView targetView;
    public AnimationDrawable drawable;
    public int drawableResId;
    public int frameIndex;
    public boolean oneShot;

    public FrameAnimator() {
        drawable = new AnimationDrawable();
    }

    public static FrameAnimator getInstance() {
        if (sInstance == null) {
            synchronized (FrameAnimator.class) {
                if (sInstance == null) {
                    sInstance = new FrameAnimator();
                }
            }
        }
        reset();
        return sInstance;
    }

    public static void reset() {
        sInstance.drawable = new AnimationDrawable();
        sInstance.drawableResId = -1;
        sInstance.frameIndex = 0;
        sInstance.oneShot = false;
        sInstance.targetView = null;
    }

    public void play() {
        if (drawable == null) {
            drawable = new AnimationDrawable();
        }
        if (drawableResId != -1) {
            // The resource must be an animation-list drawable, or this cast fails.
            drawable = (AnimationDrawable) AppContext.appContext.getResources().getDrawable(drawableResId);
        }
        drawable.selectDrawable(frameIndex);
        drawable.setOneShot(oneShot);
        targetView.setBackground(drawable);
        if (!drawable.isRunning()) {
            drawable.start();
            targetView.postInvalidate();
        }
    }

    /**
     * Appends every id as a frame, each with the same duration in milliseconds.
     */
    public FrameAnimator addFrames(int[] drawableResIds, int duration) {
        for (int i = 0; i < drawableResIds.length; i++) {
            Drawable frame = AppContext.appContext.getResources().getDrawable(drawableResIds[i]);
            drawable.addFrame(frame, duration);
        }
        return this;
    }

}
