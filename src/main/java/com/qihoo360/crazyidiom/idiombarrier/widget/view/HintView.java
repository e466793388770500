/*
 * Hint button that shows how many hints remain. The count is stored under one key in a private
 * preferences file, so it survives restarts. A click plays a sound and logs the tap. It then
 * either reports that no hints are left, or reports a used hint and spends one. A light image
 * rocks back and forth without end while the view exists.
 */
package com.qihoo360.crazyidiom.idiombarrier.widget.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.idiom.effect.ZigzagInterpolator;
import app.sound.SoundEffectPlayer;
import app.stat.Analytics;

import app.tracking.ClickTracker;

public class HintView extends RelativeLayout implements View.OnClickListener {

    public interface HintClickListener {
        void onHintUsed();
        void onHintEmpty();
    }

    public int times;
    public TextView timesText;
    public HintClickListener hintClickListener;

    public SharedPreferences prefs;

    public HintView(Context context) {
        this(context, null);
    }

    public HintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.hintview, this, true);
        timesText = (TextView) root.findViewById(ViewIds.hint_times);

        ImageView lightView = (ImageView) root.findViewById(ViewIds.hint_light);
        // Rotates 0 to 7 degrees about a point 20% across and 90% down the image, with each cycle
        // taking 5 seconds and repeating without end.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 7.f,
                RotateAnimation.RELATIVE_TO_SELF, 0.2f,
                RotateAnimation.RELATIVE_TO_SELF, 0.9f
        );
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new ZigzagInterpolator(this));
        lightView.startAnimation(rotateAnimation);
        rotateAnimation.start();

        prefs = getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        // With no stored value, the count starts at 2.
        times = prefs.getInt("s_p_k_hint_time", 2);
        setOnClickListener(this);
        updateText();
    }

    public final void updateText() {
        // Only exactly zero shows the plus sign; any other value, including a negative one set
        // through setTimes, is shown as a number.
        if (times == 0) {
            timesText.setText("+");
        } else {
            timesText.setText(String.valueOf(times));
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackAction("click", "screen_ prompt");
        SoundEffectPlayer.getInstance().play(8, 0);
        if (times == 0) {
            if (hintClickListener != null) {
                hintClickListener.onHintEmpty();
            }
        } else {
            // The listener runs before the decrement, so it still sees the count from before this
            // hint was spent.
            if (hintClickListener != null) {
                hintClickListener.onHintUsed();
            }
            --times;
            prefs.edit().putInt("s_p_k_hint_time", times).apply();
            updateText();
        }
    }

    public void setHintClickListener(HintClickListener hintClickListener) {
        this.hintClickListener = hintClickListener;
    }

    /**
     * Overwrites both the field and the stored value, so the new count is also what the next
     * construction reads.
     */
    public void setTimes(int times) {
        this.times = times;
        prefs.edit().putInt("s_p_k_hint_time", times).apply();
        updateText();
    }
}
