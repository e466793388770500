/*
 * Dismisses the dialog when checkState(false) returns false; as a Runnable it can run later,
 * reaching the dialog through the held DialogMessageCallback.
 */
package anti.addiction.dialog;

// checkState(false)为false时关闭对话框
public class DismissIfNotShownRunnable implements Runnable {
    public final DialogMessageCallback callback;

    @Override
    public void run() {
        boolean shown = callback.dialog.checkState(false);
        if (!shown) {
            callback.dialog.dismissAllowingStateLoss();
        }
    }

    public DismissIfNotShownRunnable(DialogMessageCallback callback) {
        this.callback = callback;
    }
}
