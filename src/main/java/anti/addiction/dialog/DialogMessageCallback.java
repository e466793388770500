/*
 * Shows a verification message in the dialog: unless checkState(true) returns true, it sets state
 * 1, fills messageView and posts ShowMessageRunnable to messageContainer.
 */
package anti.addiction.dialog;

import anti.addiction.VerifyCallback;

// 实名验证回调：展示提示消息
public class DialogMessageCallback implements VerifyCallback {
    public final AntiAddictionDialog dialog;

    @Override
    public void showMessage(String msg) {
        if (dialog.checkState(true)) return;
        dialog.setState(1);
        dialog.messageView.setText(msg);
        dialog.messageContainer.post(new AntiAddictionDialog.ShowMessageRunnable(dialog));
    }

    public DialogMessageCallback(AntiAddictionDialog dialog) {
        this.dialog = dialog;
    }
}
