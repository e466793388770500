/*
 * Forwards any click on the host view to the wrapped check box via performClick, recording the
 * click with the tracker first.
 */
package app.bridge;

import android.view.View;
import android.widget.CheckBox;

import app.tracking.ClickTracker;

public class CheckBoxClickListener implements View.OnClickListener {

    public final CheckBox checkBox;

    public CheckBoxClickListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        checkBox.performClick();
    }
}
