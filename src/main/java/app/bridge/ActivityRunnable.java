/*
 * Holds a Runnable, a FragmentActivity and a finishOnRun flag as final public fields and passes
 * them together as a ReenterAction value, with no behaviour of its own.
 */
package app.bridge;

import android.support.v4.app.FragmentActivity;

import app.action.ReenterAction;

public final class ActivityRunnable implements ReenterAction {
  public final Runnable runnable;
  public final FragmentActivity activity;
  public final boolean finishOnRun;

  public ActivityRunnable(Runnable runnable, FragmentActivity activity, boolean finishOnRun) {
    this.runnable = runnable;
    this.activity = activity;
    this.finishOnRun = finishOnRun;
  }
}
