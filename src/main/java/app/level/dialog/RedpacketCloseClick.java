/*
 * Close handler for the red packet dialog: records the click and a close event, then dismisses
 * without requesting any ad or reward.
 */
package app.level.dialog;

import android.view.View;

import app.stat.Analytics;

public class RedpacketCloseClick implements View.OnClickListener {

    public final RedpacketDialog redpacketDialog;

    public RedpacketCloseClick(RedpacketDialog redpacketDialog) {
        this.redpacketDialog = redpacketDialog;
    }

    @Override
    public void onClick(View view) {
        app.tracking.ClickTracker.track(view);
        Analytics.trackAction("close", "redpacket");
        this.redpacketDialog.dismiss();
    }
}
