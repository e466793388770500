/*
 * Open handler for the red packet dialog: dismisses it, logs the click and requests a rewarded
 * video; only on reward does it fetch the passLevel prize, increment a stored pass-level shard
 * counter and show a shard obtain dialog with that prize.
 */
package app.level.dialog;

import android.view.View;

import ad.report.util.ReportUtil;
import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.shard.model.ShardStack;
import app.shard.obtain.ShardObtainDialog;
import app.stat.Analytics;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;

public class RedpacketOpenClick implements View.OnClickListener {

    public final RedpacketDialog redpacketDialog;

    public RedpacketOpenClick(RedpacketDialog redpacketDialog) {
        this.redpacketDialog = redpacketDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        this.redpacketDialog.dismiss();
        Analytics.trackAction("click", "redpacket");
        AdSdk.getInstance().requestRewardVideoAd(this.redpacketDialog.activity, "after_game", null, new app.shard.dialog.ShardDialogBase() {
            @Override
            public void onReward(AdInfo adInfo) {
                super.onReward(adInfo);
                ShardStack stack = ((IPrizeShardService) app.util2.CommonUtils.resolveService("/prize_shard/PrizeShardService")).getPrizeByName("passLevel");
                Analytics.trackActionSimple("screen_success");
                // The counter is read with a default of 0, so the first reward stores 1.
                ReportUtil.putSharedData("s_p_k_shard_count_width_pass_level", Integer.valueOf(((Integer) ReportUtil.getSharedValue("s_p_k_shard_count_width_pass_level", Integer.valueOf(0))).intValue() + 1));
                // The reward callback can arrive while the activity is closing, so the shard
                // dialog is shown only when it is not finishing.
                if (!RedpacketDialog.activityOf(RedpacketOpenClick.this.redpacketDialog).isFinishing()) {
                    new ShardObtainDialog(RedpacketOpenClick.this.redpacketDialog.activity, stack.toString()).show();
                }
            }
        });
    }
}
