package app.home.dialog;

import android.view.View;

import app.sound.SoundEffectPlayer;
import app.stat.Analytics;

public class StrengthCloseClickListener implements View.OnClickListener {

    public final StrengthWarnDialog dialog;

    public StrengthCloseClickListener(StrengthWarnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        c.g.a.b3.a.a(v);
        Analytics.trackAction("close", "vita_2");
        SoundEffectPlayer.getInstance().play(8, 0);
        // Dismissing detaches the window, which also stops the dialog's once-a-second refresh.
        dialog.dismiss();
    }
}
