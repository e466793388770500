/*
 * Fluent singleton that assembles and starts an AnimatorSet of animators that run together.
 * getInstance returns the shared builder with a fresh set; play sets the first animator, each with
 * adds another to run alongside it, and start starts the set. Per-animator settings are written to
 * the public fields. applyAndReset applies them to the animator most recently passed to play or
 * with, either when the next one is added or when start runs, and then returns them to defaults.
 * play must come first for each new set.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.animation.LinearInterpolator;

/**
 * Animator builder
 */
public class AnimatorBuilder {

    public static final TimeInterpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();

    @SuppressLint("StaticFieldLeak")
    public static volatile AnimatorBuilder sInstance = null;

    public AnimatorSet animatorSet;
    public AnimatorSet.Builder builder;
    public ObjectAnimator animator;
    public Listeners listeners = new Listeners();
    public ListenerProxy listenerProxy = new ListenerProxy();
    public TimeInterpolator interpolator;
    public long startDelay;
    public long totalStartDelay = 0;
    /**
     * -1 leaves each animator's own duration; only a positive value overrides them all through the
     * set.
     */
    public int totalDuration = -1;
    public int duration = 1000;
    public int repeatCount = 0;

    public static class Listeners {
        public Animator.AnimatorListener startListener;
        public ValueAnimator.AnimatorUpdateListener updateListener;
        public Animator.AnimatorPauseListener pauseListener;
    }

    /**
     * A listener on the whole set, attached by the next start and then cleared.
     */
    public static class ListenerProxy {
        public Animator.AnimatorListener listener;
    }

    public static AnimatorBuilder getInstance() {
        if (sInstance == null) {
            synchronized (AnimatorBuilder.class) {
                if (sInstance == null) {
                    sInstance = new AnimatorBuilder();
                }
            }
        }
        // Every call starts a new AnimatorSet and resets the set-wide fields, so a set returned
        // earlier is left untouched.
        sInstance.animatorSet = new AnimatorSet();
        sInstance.totalDuration = -1;
        sInstance.totalStartDelay = 0;
        return sInstance;
    }

    /**
     * Example: play(a), duration = 500, then with(b) gives a 500 ms and puts duration back to
     * 1000; start() then gives b 1000 ms.
     */
    @SuppressLint("NewApi")
    public void applyAndReset() {
        if (animator != null) {
            animator.setStartDelay(startDelay);
            if (listeners.startListener != null) {
                animator.addListener(listeners.startListener);
            }
            if (listeners.updateListener != null) {
                animator.addUpdateListener(listeners.updateListener);
            }
            if (listeners.pauseListener != null) {
                animator.addPauseListener(listeners.pauseListener);
            }
            animator.setInterpolator(interpolator == null ? DEFAULT_INTERPOLATOR : interpolator);
            animator.setDuration(duration);
            animator.setRepeatCount(repeatCount);
        }

        duration = 1000;
        repeatCount = 0;
        interpolator = null;
        listeners.startListener = null;
        listeners.updateListener = null;
        listeners.pauseListener = null;
        startDelay = 0;
    }

    public AnimatorBuilder play(ObjectAnimator animator) {
        this.animator = animator;
        builder = animatorSet.play(animator);
        return this;
    }

    public AnimatorBuilder with(ObjectAnimator anim) {
        applyAndReset();
        animator = anim;
        builder.with(anim);
        return this;
    }

    public AnimatorSet start() {
        applyAndReset();
        if (animatorSet != null) {
            animatorSet.setStartDelay(totalStartDelay);
            if (totalDuration > 0) {
                animatorSet.setDuration(totalDuration);
            }
            // The set listener is cleared once attached, so the next set built from the shared
            // instance does not inherit it.
            if (listenerProxy.listener != null) {
                animatorSet.addListener(listenerProxy.listener);
                listenerProxy.listener = null;
            }
            animatorSet.start();
        }
        return animatorSet;
    }

}
