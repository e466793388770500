package com.qihoo360.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.device.TimeUtils;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.util.concurrent.TimeUnit;

/**
 * Strength count with the countdown to the next recovered point; the countdown shows only below
 * maxStrength and ticks once a second.
 */
public class StrengthView extends LinearLayout {

    public int maxStrength;
    public int recoverSeconds;
    public int remainingSeconds;
    public int strength;
    public TextView strengthText;
    public TextView timeText;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Each interval that runs out gives one point on screen and starts a new interval.
            if (--remainingSeconds <= 0) {
                strength++;
                remainingSeconds = recoverSeconds;
            }
            refresh();
        }
    };

    public StrengthView(Context context) {
        this(context, null);
    }

    public StrengthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutIds.strength_view, this, true);
        strengthText = (TextView) findViewById(ViewIds.strength_tv);
        timeText = (TextView) findViewById(ViewIds.strength_time_tv);
    }

    public void setStrength(int strength) {
        this.strength = Math.max(strength, 0);
        refresh();
    }

    public void refresh() {
        removeCallbacks(tick);
        strengthText.setText(String.valueOf(strength));
        if (strength >= maxStrength || recoverSeconds <= 0) {
            timeText.setVisibility(View.GONE);
            return;
        }
        if (remainingSeconds <= 0 || remainingSeconds > recoverSeconds) {
            remainingSeconds = recoverSeconds;
        }
        timeText.setVisibility(View.VISIBLE);
        timeText.setText(TimeUtils.formatDuration(remainingSeconds, TimeUnit.SECONDS));
        postDelayed(tick, 1000L);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
