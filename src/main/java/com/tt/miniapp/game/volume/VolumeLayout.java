/*
 * Caps the layout's width at a configurable maximum and reports panel touches to a volume UI
 * manager. Size changes shrink the layout parameters to the cap and trigger another layout pass.
 * When an intercept listener is set, each dispatched touch updates the manager's last-touch time.
 * Touches are then swallowed while the panel view carries its tag.
 */
package com.tt.miniapp.game.volume;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.host.volume.ui.VolumeUiManager;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.util.TimeMeter;

public class VolumeLayout extends LinearLayout {
    /**
     * Upper bound for the width; it stays 0 until setMaxWidth is called.
     */
    public int maxWidth;
    public InterceptTouchListener interceptTouchListener;

    public VolumeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public VolumeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VolumeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VolumeLayout(Context context) {
        super(context);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: w=900 and maxWidth=600 give newW=600, so the width is forced down. The next
        // pass arrives with w=600, which equals newW, so the branch does not repeat.
        int newW = Math.min(w, maxWidth);
        if (w != oldw && w != newW) {
            getLayoutParams().width = newW;
            // Posting defers requestLayout until after the current layout pass, where the logged
            // isInLayout() may be true.
            post(new Runnable() {
                @Override
                public void run() {
                    requestLayout();
                }
            });
            AppBrandLogger.d("_Volume_Panel.Layout", "onSizeChanged force w=", newW, isInLayout());
        }
        AppBrandLogger.d("_Volume_Panel.Layout", "onSizeChanged:", w);
    }

    public void setInterceptTouchListener(InterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Do nothing, but make sure the view can receive events (otherwise the touch events will be passed down to lower components)
        return isShown();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A local copy keeps the null check and its use on the same value.
        InterceptTouchListener interceptTouchListener = this.interceptTouchListener;
        if (interceptTouchListener != null) {
            VolumeUiManager.PanelTouchListener listener = (VolumeUiManager.PanelTouchListener) interceptTouchListener;
            AppBrandLogger.d("_Volume_UI.Mgr", "on Panel Touch: " + event);
            // Recorded for every touch, before deciding whether to swallow it.
            listener.manager.lastTouchMillis = TimeMeter.currentMillis();
            // Swallow the touch while the panel view carries the tag
            if (listener.panelView.getTag(VolumeUiManager.PANEL_TAG_KEY) != null) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public void setMaxWidth(int width) {
        this.maxWidth = width;
    }

    /**
     * Has no methods; dispatchTouchEvent uses the instance as a
     * VolumeUiManager.PanelTouchListener.
     */
    public interface InterceptTouchListener {
    }

}
