/*
 * Warning dialog, not cancelable, that shows current and max strength from StrengthManager and,
 * when below max, the remaining time as minutes and seconds. The constructor draws once, then
 * starts a handler loop that redraws every second by reposting message 1111. onDetachedFromWindow
 * clears the handler queue, which ends the loop. OK and close are wired to StrengthOkClickListener
 * and StrengthCloseClickListener.
 */
package app.home.dialog;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.device.handler.MsgHandler;
import app.home.callback.LayoutIds;
import app.home.callback.StringIds;
import app.home.ViewIds;
import app.strength.StrengthManager;
import app.ui.dialog.BaseDialog;

public class StrengthWarnDialog extends BaseDialog {

    public TextView countText;
    public TextView timeText;

    public StrengthWarnDialog(Context context) {
        super(context);
        setContentView(LayoutIds.home_strength_warn_dialog);
        // Both text views must be found before refreshStrength, which writes to each.
        countText = findViewById(ViewIds.tv_count);
        timeText = findViewById(ViewIds.tv_time);
        refreshStrength();
        // handler is already set here because field initializers run before the constructor body.
        handler.sendEmptyMessageDelayed(1111, 1000);
        findViewById(ViewIds.btn_ok).setOnClickListener(new StrengthOkClickListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new StrengthCloseClickListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void refreshStrength() {
        int current = StrengthManager.getInstance().currentStrength;
        int strength = StrengthManager.getInstance().maxStrength;
        countText.setText(current + "/" + strength);
        // At or above max, the timer text is hidden with INVISIBLE, so it keeps its layout space.
        if (current >= strength) {
            timeText.setVisibility(View.INVISIBLE);
        } else {
            timeText.setVisibility(View.VISIBLE);
            // Milliseconds become whole seconds, then minutes and seconds: 125400 ms gives 125 s,
            // formatted as 2 and 5.
            int seconds = StrengthManager.getInstance().getRemainingTime() / 1000;
            timeText.setText(getContext().getResources().getString(StringIds.home_strength_warn_tip, seconds / 60,
                    seconds % 60));
        }
    }

    // Refreshes the strength display once a second until the dialog is detached
    public final MsgHandler handler = new MsgHandler(new MsgHandler.MsgCallback() {
        @Override
        public void handleMsg(Message msg) {
            if (msg.what == 1111) {
                refreshStrength();
                // Each handled message schedules the next, which keeps the loop running until the
                // queue is cleared.
                StrengthWarnDialog.this.handler.sendEmptyMessageDelayed(1111, 1000);
            }
        }
    });

    @Override
    public void onDetachedFromWindow() {
        // Passing null removes every pending message, so no refresh runs after the dialog leaves
        // the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
