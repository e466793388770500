/*
 * Acts as the ad callback that NewUserResultDialog passes to AdSdk.loadAd. When an ad loads, it
 * shows the dialog's ad_layout container and fills it. When the ad closes, it hides the container
 * and empties it.
 */
package app.home.dialog;

import android.view.View;
import android.view.ViewGroup;

import app.ads.listener.AdInfo;
import app.home.ViewIds;
import app.shard.dialog.ShardDialogBase;

import java.util.List;

public class AdLoadListener extends ShardDialogBase {

    public final NewUserResultDialog dialog;

    public AdLoadListener(NewUserResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdLoaded(AdInfo info, List<View> list) {
        super.onAdLoaded(info, list);
        ((ViewGroup) dialog.findViewById(ViewIds.ad_layout)).setVisibility(View.VISIBLE);
        ((ViewGroup) dialog.findViewById(ViewIds.ad_layout)).removeAllViews();
        // Only the first view in the list is shown. A null or empty list leaves the container
        // visible but empty, since it was just cleared.
        if (list != null && list.size() != 0) {
            ((ViewGroup) dialog.findViewById(ViewIds.ad_layout)).addView(list.get(0));
        }
    }

    @Override
    public void onAdClose(AdInfo info) {
        super.onAdClose(info);
        ((ViewGroup) dialog.findViewById(ViewIds.ad_layout)).setVisibility(View.GONE);
        ((ViewGroup) dialog.findViewById(ViewIds.ad_layout)).removeAllViews();
    }
}
