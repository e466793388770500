/*
 * Records each click on the view with the tracker, then forwards it to the presenter's
 * handleClick.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;

public class PresenterClickListener implements View.OnClickListener {

    public final MiniAppView presenter;

    public PresenterClickListener(MiniAppView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        presenter.handleClick();
    }
}
