/*
 * Ties an icon and a label to a check box. The click is tracked first; then checking shows the
 * icon and enables the label, and unchecking reverses both.
 */
package app.bridge;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

public class CheckBoxVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ImageView icon;
    public final TextView label;

    public CheckBoxVisibilityListener(ImageView icon, TextView label) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean checked) {
        app.tracking.ClickTracker.track(view);
        if (checked) {
            icon.setVisibility(View.VISIBLE);
            label.setEnabled(true);
        } else {
            // INVISIBLE rather than GONE, so the hidden icon keeps its layout space.
            icon.setVisibility(View.INVISIBLE);
            label.setEnabled(false);
        }
    }
}
