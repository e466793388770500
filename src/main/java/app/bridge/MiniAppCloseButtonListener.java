/*
 * Handles taps on the mini app's close button. It tracks the click, records the exit reason and
 * source, and marks the exit as not yet handled. If the exit guide is enabled it shows the
 * confirmation with a CloseCallback for the owner; otherwise it exits directly.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;
import app.host.MiniAppContext;
import app.host.guide.ExitGuide;
import app.host.report.EventReporter;

public class MiniAppCloseButtonListener implements View.OnClickListener {
    public final MiniAppView owner;

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        if (owner == null) {
            throw null;
        } else {
            // The exit reason and source are set before branching, so both the guided path and the
            // direct exit see them.
            MiniAppContext.getInstance().exitReason = "click_close_btn";
            EventReporter.exitSource = "btn";
            EventReporter.exitHandled = false;
            if (ExitGuide.isEnabled()) {
                ((ExitConfirm.Holder) null).instance.show(false, new CloseCallback(owner));
            } else {
                owner.exit();
            }

        }
    }

    public MiniAppCloseButtonListener(MiniAppView miniAppView) {
        owner = miniAppView;
    }

}
