package app.level.dialog;

import android.view.View;

import app.stat.Analytics;

/**
 * Close button on the red packet dialog. It gives no reward.
 */
public class RedpacketCloseClick implements View.OnClickListener {

    public final RedpacketDialog redpacketDialog;

    public RedpacketCloseClick(RedpacketDialog redpacketDialog) {
        this.redpacketDialog = redpacketDialog;
    }

    @Override
    public void onClick(View view) {
        c.g.a.b3.a.a(view);
        // The close is tracked before the dialog is dismissed.
        Analytics.trackAction("close", "redpacket");
        this.redpacketDialog.dismiss();
    }
}
