/*
 * Holds a PickerActivity as a SelectorListener; the shown code only stores the activity and
 * overrides no callbacks.
 */
package app.picker;

import app.bridge.SelectorAdapter;

import com.tt.miniapp.chooser.PickerActivity;

public class PickerActivityHolder implements SelectorAdapter.SelectorListener {

    public final PickerActivity activity;

    public PickerActivityHolder(PickerActivity activity) {
        this.activity = activity;
    }
}
