/*
 * Once its animation ends, takes the animated view out of its parent and then asks
 * GameDoneActivity to launch the level at the stored index, so the launch always follows the
 * removal.
 */
package app.game.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.qihoo360.crazyidiom.idiombarrier.activity.GameDoneActivity;

public class ViewRemoveAnimListener extends AnimatorListenerAdapter {
  public final GameDoneActivity doneActivity;
  public final ViewGroup parent;
  public final View view;
  public final int index;

  public ViewRemoveAnimListener(GameDoneActivity activity, ViewGroup parent, View view, int index) {
    doneActivity = activity;
    this.parent = parent;
    this.view = view;
    this.index = index;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    parent.removeView(view);
    GameDoneActivity.launchLevel(doneActivity, index);
  }
}
