/*
 * Runnable that makes the strength dialog's close image visible if the layout has one;
 * StrengthBoxDialog posts it 500 ms after it is created.
 */
package app.level.dialog;

import android.view.View;

public class CloseImageTask implements Runnable {

    public final StrengthBoxDialog strengthDialog;

    public CloseImageTask(StrengthBoxDialog strengthBoxDialog) {
        this.strengthDialog = strengthBoxDialog;
    }

    @Override
    public void run() {
        if (this.strengthDialog.findViewById(app.res2.ViewIds.close_img) != null) {
            this.strengthDialog.findViewById(app.res2.ViewIds.close_img).setVisibility(View.VISIBLE);
        }
    }
}
