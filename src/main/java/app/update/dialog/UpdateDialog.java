/*
 * Shows the update message with an update button and a cancel button whose text and action depend
 * on whether the update is forced. The update button leads to the download through
 * StartDownloadClickListener. For a forced update, cancel exits through ExitAppClickListener;
 * otherwise cancel only dismisses the dialog. Back presses and outside touches do not close it.
 */
package app.update.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.res3.DimenRes;
import app.res3.DrawableRes;
import app.res3.LayoutResIds;
import app.res3.ViewIdRes;
import app.ui.dialog.BaseDialog;

import com.qihoo360.self_update.model.UpdateInfoBean;

public class UpdateDialog extends BaseDialog {
    public UpdateInfoBean updateInfo;

    public UpdateDialog(Context context, UpdateInfoBean updateInfo) {
        super(context);
        this.updateInfo = updateInfo;

        setContentView(LayoutResIds.dialog_update);

        TextView messageView = (TextView) findViewById(ViewIdRes.tv_msg);
        messageView.setText(this.updateInfo.getMessage());
        TextView okBtn = (TextView) findViewById(ViewIdRes.btn_commit);
        okBtn.setOnClickListener(new StartDownloadClickListener(this));
        TextView cancelBtn = (TextView) findViewById(ViewIdRes.btn_cancel);
        // An update is forced when isForce equals "1" ignoring case, the same test
        // UpdateCheckCallback uses to bypass its once-a-day limit.
        if (this.updateInfo.getIsForce().equalsIgnoreCase("1")) {
            cancelBtn.setText("暂时不更新并退出App");
            cancelBtn.setOnClickListener(new ExitAppClickListener(this));
        } else {
            cancelBtn.setText("暂时不更新");
            cancelBtn.setOnClickListener(new DismissClickListener(this));
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(DrawableRes.toumin);
        // The width comes from a dimension resource and the height wraps content; the window is
        // centered with what lies behind it dimmed by half.
        params.width = this.activity.getResources().getDimensionPixelSize(DimenRes.select_asset_dialog_width);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.5f;
        window.setAttributes(params);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
