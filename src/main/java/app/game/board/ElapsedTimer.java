/*
 * Counts whole seconds on a Handler and writes each count to a weakly held TextView, with one
 * instance shared through InstanceHolder. start builds the tick when the count is zero and
 * schedules it, and each tick reschedules itself through start(true) until stop removes it and
 * returns the count.
 */
package app.game.board;

import android.os.Handler;
import android.widget.TextView;

import app.device.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class ElapsedTimer {
  public Runnable tick;
  public Handler handler;
  public WeakReference<TextView> label;
  public int elapsed;
  public boolean running;

  private ElapsedTimer() {}

  public void start(boolean longPressing) {
    if (elapsed == 0) {
      handler = new Handler();
      tick =
          new Runnable() {
            @Override
            public void run() {
              ElapsedTimer.this.elapsed++;
              updateLabel();
              start(true);
            }
          };
    }
    if (longPressing || elapsed > 0) {
      running = true;
      handler.postDelayed(tick, 1000L);
    }
  }

  public int stop() {
    if (handler != null) {
      handler.removeCallbacks(tick);
      // Stopping after the timer started but before its first tick still records one second.
      if (elapsed == 0L) {
        if (running) {
          ++elapsed;
          updateLabel();
        }
      }
    }
    return elapsed;
  }

  public final void updateLabel() {
    if (label != null) {
      TextView textView = label.get();
      if (textView != null) {
        String formatted = TimeUtils.formatDuration(elapsed, TimeUnit.SECONDS);
        textView.setText(formatted);
      }
    }
  }

  public static class InstanceHolder {
    public static final ElapsedTimer instance = new ElapsedTimer();
  }
}
