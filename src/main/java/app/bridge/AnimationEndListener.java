/*
 * Clears the animating flag of an ActivityProxy and refreshes it once an animation ends, while
 * start and repeat events do nothing. The flag change and refresh are posted to
 * AppbrandContext.mainHandler rather than run inside the animation callback itself.
 */
package app.bridge;

import android.view.animation.Animation;

import com.tt.miniapphost.AppbrandContext;

public class AnimationEndListener implements Animation.AnimationListener {
    public final ActivityProxy view;

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AppbrandContext.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AnimationEndListener.this.view.animating = false;
                AnimationEndListener.this.view.refresh();
            }
        });
    }

    public AnimationEndListener(ActivityProxy a0) {
        this.view = a0;
    }
}
