/*
 * Open handler for the strength box: logs the click, requests a rewarded video and dismisses the
 * box right after making the request; on reward it adds 4 strength and, 100 ms later, shows the
 * success dialog if the activity is still alive.
 */
package app.level.dialog;

import android.view.View;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.stat.Analytics;
import app.strength.StrengthManager;

import app.device.MainHandler;

public class StrengthOpenClick implements View.OnClickListener {

    public final StrengthBoxDialog strengthDialog;

    public StrengthOpenClick(StrengthBoxDialog strengthBoxDialog) {
        this.strengthDialog = strengthBoxDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        Analytics.trackAction("click", "vita_4");
        AdSdk.getInstance().requestRewardVideoAd(this.strengthDialog.activity, "strength_box", null, new app.shard.dialog.ShardDialogBase() {
            @Override
            public void onReward(AdInfo adInfo) {
                super.onReward(adInfo);
                StrengthManager.getInstance().changeStrength(4, true);
                Runnable showSuccessTask = new Runnable() {
                    @Override
                    public void run() {
                        if (!StrengthBoxDialog.activityOf(StrengthOpenClick.this.strengthDialog).isFinishing()) {
                            new StrengthSuccessDialog(StrengthOpenClick.this.strengthDialog.activity).show();
                        }
                    }
                };
                // The success dialog goes through the main handler and is skipped once the
                // activity is finishing, since the reward may land after the user has left.
                MainHandler.handler.postDelayed(showSuccessTask, 100L);
            }
        });
        this.strengthDialog.dismiss();
    }
}
