/*
 * Double handler on the success dialog: dismisses it first, then requests a rewarded video and
 * adds a further 4 strength only when onReward fires.
 */
package app.level.dialog;

import android.view.View;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.strength.StrengthManager;

public class SuccessDoubleClick implements View.OnClickListener {

    public final StrengthSuccessDialog successDialog;

    public SuccessDoubleClick(StrengthSuccessDialog successDialog) {
        this.successDialog = successDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        this.successDialog.dismiss();
        AdSdk.getInstance().requestRewardVideoAd(this.successDialog.activity, "strength_box", null, new app.shard.dialog.ShardDialogBase() {
            @Override
            public void onReward(AdInfo adInfo) {
                super.onReward(adInfo);
                // Same amount as the box reward, so taking the double path after the box yields 8
                // strength in total against 4 for receive.
                StrengthManager.getInstance().changeStrength(4, true);
            }
        });
    }
}
