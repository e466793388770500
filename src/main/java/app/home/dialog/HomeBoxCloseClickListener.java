/*
 * Close button handler for HomeBoxDialog. It records the click and a close_box event, then
 * dismisses the dialog without requesting any ad or reward.
 */
package app.home.dialog;

import android.view.View;

import app.tracking.ClickTracker;

import app.stat.Analytics;

public class HomeBoxCloseClickListener implements View.OnClickListener {

    public final HomeBoxDialog dialog;

    public HomeBoxCloseClickListener(HomeBoxDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        Analytics.trackActionType("close_box", "box");
        dialog.dismiss();
    }
}
