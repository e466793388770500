/*
 * Open button handler for HomeBoxDialog. It records analytics, reports status and requests a
 * home_box rewarded video ad. Only when that ad closes is the dialog dismissed and the homeBox
 * prize stack fetched from the prize-shard service through ARouter. The stack's text is then shown
 * in a new ShardObtainDialog on the box dialog's activity.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.shard.dialog.ShardDialogBase;
import app.shard.model.ShardStack;
import app.shard.obtain.ShardObtainDialog;
import app.stat.Analytics;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;
import com.qihoo360.crazyidiom.homepage.HomeActivity;

public class HomeBoxOkClickListener implements View.OnClickListener {

    public final HomeBoxDialog dialog;

    public HomeBoxOkClickListener(HomeBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackActionType("open_box", "box");
        HomeActivity.reportStatus();
        AdSdk.getInstance().requestRewardVideoAd(dialog.activity, "home_box", null,
                new ShardDialogBase() {
                    @Override
                    public void onAdClose(AdInfo info) {
                        super.onAdClose(info);
                        dialog.dismiss();
                        // The result of getPrizeByName is used without a null check, so the
                        // service must return a stack for "homeBox".
                        ShardStack stack = ((IPrizeShardService) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/prize_shard/PrizeShardService")
                                .navigation()).getPrizeByName("homeBox");
                        Analytics.trackActionSimple("sy_box");
                        // The activity is read through HomeBoxDialog.getActivity from the dialog
                        // dismissed just above, and stack.toString() becomes the new dialog's
                        // text.
                        ShardObtainDialog obtainDialog = new ShardObtainDialog(HomeBoxDialog.getActivity(dialog),
                                stack.toString());
                        obtainDialog.show();
                    }
                });
    }
}
