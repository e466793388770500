/*
 * OK button handler for StrengthWarnDialog. It records a click under vita_2, plays a sound and
 * requests a re_strength rewarded video ad.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.shard.dialog.ShardDialogBase;
import app.sound.SoundEffectPlayer;
import app.strength.StrengthManager;
import app.stat.Analytics;

public class StrengthOkClickListener implements View.OnClickListener {

    public final StrengthWarnDialog dialog;

    public StrengthOkClickListener(StrengthWarnDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackAction("click", "vita_2");
        SoundEffectPlayer.getInstance().play(8, 0);
        AdSdk.getInstance().requestRewardVideoAd(dialog.activity, "re_strength", null, new ShardDialogBase() {
            @Override
            public void onAdClose(AdInfo info) {
                super.onAdClose(info);
                // Only after the ad closes is the dialog dismissed and
                // StrengthManager.changeStrength called with 2 and true.
                dialog.dismiss();
                StrengthManager.getInstance().changeStrength(2, true);
            }
        });
    }
}
