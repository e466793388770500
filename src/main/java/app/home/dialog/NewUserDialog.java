/*
 * Gift dialog for new users that cannot be cancelled. OK starts NewUserGiftClickListener's
 * rewarded-ad flow and close goes to NewUserCloseClickListener. The static getActivity lets the
 * gift listener's ad callback open the result dialog on this dialog's activity.
 */
package app.home.dialog;

import android.app.Activity;
import android.content.Context;

import app.home.callback.LayoutIds;
import app.home.ViewIds;
import app.ui.dialog.BaseDialog;

public class NewUserDialog extends BaseDialog {

    public NewUserDialog(Context context) {
        super(context);
        setContentView(LayoutIds.home_new_user_dialog);
        findViewById(ViewIds.btn_ok).setOnClickListener(new NewUserGiftClickListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new NewUserCloseClickListener(this));
        // Both flags off means only the two buttons can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static Activity getActivity(NewUserDialog dialog) {
        return dialog.activity;
    }
}
