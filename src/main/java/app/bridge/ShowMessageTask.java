/*
 * Shows the accumulated message text: as a one-button modal when the context is a live Activity,
 * otherwise as a toast. A null context shows nothing.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;

import app.core.service.host.HostBridge;
import app.device.DensityUtils;
import app.host.MiniAppStringIds;

/**
 * 显示消息任务
 * Activity 可用时弹出对话框，否则以 Toast 显示
 */
public final class ShowMessageTask implements Runnable {
    public final Context context;
    public final StringBuilder message;

    public ShowMessageTask(Context context, StringBuilder message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        if (this.context == null) {
            return;
        }
        // A finishing Activity is treated like a non-Activity context, so the text falls back to a
        // toast rather than a dialog.
        if ((this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            StringBuilder messageText = this.message;

            // The Callback passed here ignores the button result, so dismissal triggers no further
            // action.
            HostBridge.impl.showModal((Activity) this.context, null, null, messageText.toString(), false, null, null, DensityUtils.getString(MiniAppStringIds.microapp_m_determine), null, new Callback());
        } else {
            ToastUtils.showToast(this.context, this.message.toString(), 0L, null);
        }
    }
}
