/*
 * Inflates the webview loading layout into this frame and keeps its title text view and progress
 * bar, so callers can change the text and show or hide the progress bar.
 */
package app.ui.loading;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.webview.IdRes;
import app.webview.LayoutIds;

public class LoadingView extends FrameLayout {

    public ProgressBar progressBar;
    public TextView titleView;

    public LoadingView(Context context) {
        super(context, null, 0);
        FrameLayout.inflate(getContext(), LayoutIds.webview_loading, this);

        titleView = findViewById(IdRes.tv_content);
        progressBar = findViewById(IdRes.common_loading_view);
    }

    /**
     * Both setters do nothing when the inflated layout lacked the view, because findViewById then
     * returned null.
     */
    public void setLoadingTitle(final CharSequence s) {
        if(titleView != null) {
            titleView.setText(s);
        }
    }

    public void setProgressBarVisibility(final int visibility) {
        if(progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }
}
