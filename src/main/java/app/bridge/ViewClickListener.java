/*
 * On each click, records the view with ClickTracker, then reports event code 2 for the owning
 * item's host through EventReporter.
 */
package app.bridge;

import android.view.View;

import app.host.report.EventReporter;
import app.tracking.ClickTracker;

public class ViewClickListener implements View.OnClickListener {
    public final ClickableItem owner;

    public ViewClickListener(ClickableItem clickableItem) {
        this.owner = clickableItem;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        EventReporter.report(this.owner.host, 2);
    }
}
