// Stand-in for the mini-app runtime's real-name dialog: its page state, the message line and the activity and login parameters it was opened with. Called members only.
package anti.addiction.dialog;

public class AntiAddictionDialog extends AntiAddictionFragment {
    public android.support.v4.app.FragmentActivity activity;
    public app.schema.LoginParams params;
    public android.widget.TextView messageView;
    public android.view.View messageContainer;
    public int state;

    /** Whether the dialog is already in the message state (shown=true) or still in the form. */
    public boolean checkState(boolean shown) {
        return shown ? state == 1 : state != 1;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class ShowMessageRunnable implements Runnable {
        public final AntiAddictionDialog dialog;

        public ShowMessageRunnable(AntiAddictionDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void run() {
            dialog.messageContainer.setVisibility(android.view.View.VISIBLE);
        }
    }
}
