/*
 * Starts an endless back-and-forth swing of an UnReadAnimView once layout has given it a size, and
 * stores the animator in the view's animator field so the view keeps a handle to the running
 * animation.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.ViewTreeObserver;

import com.qihoo360.crazyidiom.homepage.view.UnReadAnimView;

public class UnReadRotateListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final UnReadAnimView view;

    public UnReadRotateListener(UnReadAnimView view){
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes the setup run once, not again on every later layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Swing around the bottom centre once the view has been measured
        view.setPivotX(view.getWidth()/2);
        view.setPivotY(view.getHeight());
        view.animator =  ObjectAnimator.ofFloat(view, "rotation", -30, 30).setDuration(300);
        view.animator.setRepeatCount(ValueAnimator.INFINITE);
        view.animator.setRepeatMode(ValueAnimator.REVERSE);
        view.animator.start();
    }
}
