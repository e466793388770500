// Stand-in for the mini-app runtime's popup base (PermissionDialog): the Dialog it shows, made for the Activity.
package app.bridge;

import android.app.Activity;
import android.app.Dialog;

public abstract class BasePopup<V> {
    public final Activity activity;
    public final Dialog dialog;

    public BasePopup(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }
}
