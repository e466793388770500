// Stand-in for the mini-app runtime's popup base: keeps the activity and the Dialog the popup shows in. Called members only.
package app.bridge;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public abstract class BasePopup<V extends View> {
    public final Activity activity;
    public Dialog dialog;

    public BasePopup(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }
}
