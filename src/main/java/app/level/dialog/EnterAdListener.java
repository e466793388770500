/*
 * Ad callback for the enter dialog: on load it shows the ad frame, clears the ad container, then
 * adds only the first returned view.
 */
package app.level.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.ads.listener.AdInfo;

import java.util.List;

public class EnterAdListener extends app.shard.dialog.ShardDialogBase {

    public final EnterDialog enterDialog;

    public EnterAdListener(EnterDialog enterDialog) {
        this.enterDialog = enterDialog;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo, List<View> list) {
        super.onAdLoaded(adInfo, list);
        this.enterDialog.findViewById(app.res2.ViewIds.ad_fl).setVisibility(View.VISIBLE);
        ((ViewGroup) this.enterDialog.findViewById(app.res2.ViewIds.ad_context)).removeAllViews();
        if (list == null || list.size() == 0) {
            return;
        }
        ((ViewGroup) this.enterDialog.findViewById(app.res2.ViewIds.ad_context)).addView(list.get(0));
    }
}
