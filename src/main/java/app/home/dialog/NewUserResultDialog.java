/*
 * Full-screen dialog, not cancelable, that shows the new user's prize text in a scrollable
 * TextView. It loads a new_user_result ad into ad_layout through AdLoadListener. OK and close go
 * to ResultOkClickListener and ResultCloseClickListener.
 */
package app.home.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import app.ads.listener.AdSdk;
import app.home.callback.LayoutIds;
import app.home.ViewIds;
import app.ui.dialog.BaseDialog;

public class NewUserResultDialog extends BaseDialog {
    public NewUserResultDialog(Context context, String txt) {
        super(context);
        setContentView(LayoutIds.home_new_user_result_dialog);
        TextView txtView = findViewById(ViewIds.tv_content);
        // ScrollingMovementMethod lets a long prize list scroll inside the TextView.
        txtView.setMovementMethod(ScrollingMovementMethod.getInstance());
        txtView.setText(txt);
        findViewById(ViewIds.btn_ok).setOnClickListener(new ResultOkClickListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new ResultCloseClickListener(this));
        // The ad load starts in the constructor. AdLoadListener looks up ad_layout, which exists
        // because the content view was set above.
        AdSdk.getInstance().loadAd(activity, "new_user_result", new AdLoadListener(this));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
