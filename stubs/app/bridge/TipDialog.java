// Stand-in for the mini-app runtime's tip dialog: a plain Dialog with the listener DialogDismissListener notifies.
package app.bridge;

import android.app.Dialog;
import android.content.Context;

public class TipDialog extends Dialog {
    public interface Listener {
    }

    public Listener listener;

    public TipDialog(Context context) {
        super(context);
    }
}
