/*
 * When a dialog closes, plays a sound, logs one screen closing and another showing, resumes the
 * shared ElapsedTimer and clears the board's finished flag so that selectNextCell handles a later
 * completion.
 */
package app.game.listener;

import android.content.DialogInterface;

import app.sound.SoundEffectPlayer;
import app.game.board.ElapsedTimer;
import app.game.board.GameBoard;
import app.stat.Analytics;

import com.qihoo360.crazyidiom.idiombarrier.activity.GameActivity;

public class GameDismissListener implements DialogInterface.OnDismissListener {
  public final GameActivity activity;

  public GameDismissListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    SoundEffectPlayer.getInstance().play(7, 0);
    Analytics.trackAction("close", "screen_ reply");
    Analytics.trackAction("show", "screen_ enter");
    ElapsedTimer.InstanceHolder.instance.start(true);
    GameBoard.InstanceHolder.instance.finished = false;
  }
}
