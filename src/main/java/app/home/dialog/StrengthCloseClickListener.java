/*
 * Close button handler for StrengthWarnDialog. It records a close action under vita_2, plays the
 * same sound the OK button plays, and dismisses the dialog without changing strength.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.sound.SoundEffectPlayer;
import app.stat.Analytics;

public class StrengthCloseClickListener implements View.OnClickListener {

    public final StrengthWarnDialog dialog;

    public StrengthCloseClickListener(StrengthWarnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackAction("close", "vita_2");
        SoundEffectPlayer.getInstance().play(8, 0);
        dialog.dismiss();
    }
}
