/*
 * Gift button handler for NewUserDialog. After a new_user rewarded video ad closes, it dismisses
 * the gift dialog and reads the full prize list from the prize-shard service through ARouter. It
 * then joins each stack's text with newlines and shows the result in a NewUserResultDialog.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.shard.dialog.ShardDialogBase;
import app.shard.model.ShardStack;
import app.stat.Analytics;

import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;

import java.util.List;

public class NewUserGiftClickListener implements View.OnClickListener {

    public final NewUserDialog dialog;

    public NewUserGiftClickListener(NewUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackActionType("gift_open", "gift");
        AdSdk.getInstance().requestRewardVideoAd(dialog.activity, "new_user", null,
                new ShardDialogBase() {
                    @Override
                    public void onAdClose(AdInfo info) {
                        super.onAdClose(info);
                        dialog.dismiss();
                        List<ShardStack> list = ((IPrizeShardService) com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                .build("/prize_shard/PrizeShardService")
                                .navigation()).getPrizeList();
                        StringBuilder sb = new StringBuilder();
                        // A null list skips the sy_gift event and leaves the text empty, yet the
                        // result dialog still opens, just with no content.
                        if (list != null) {
                            Analytics.trackActionSimple("sy_gift");
                            for (ShardStack stack : list) {
                                sb.append(stack.toString()).append("\n");
                            }
                            // Drops the trailing newline: stacks "A" and "B" build "A\nB\n",
                            // trimmed to "A\nB". The length check keeps an empty list from calling
                            // deleteCharAt(-1).
                            if (sb.length() != 0) {
                                sb.deleteCharAt(sb.length() - 1);
                            }
                        }
                        NewUserResultDialog resultDialog = new NewUserResultDialog(NewUserDialog.getActivity(dialog),
                                sb.toString());
                        resultDialog.show();
                    }
                });
    }
}
