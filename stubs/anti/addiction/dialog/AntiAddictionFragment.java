// Stand-in for the mini-app runtime's anti-addiction dialog: a message with a button; the button and cancel go to their listeners. Called members only.
package anti.addiction.dialog;

public class AntiAddictionFragment extends android.support.v4.app.DialogFragment {
    public interface DismissListener {
        void onButtonClick(AntiAddictionFragment fragment);
    }

    public interface CancelListener {
        void onCancel();
    }

    public CharSequence message;
    public DismissListener dismissListener;
    public CancelListener cancelListener;

    @Override
    public android.app.Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
        return new android.app.AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (dismissListener != null) {
                        dismissListener.onButtonClick(this);
                    }
                })
                .create();
    }

    @Override
    public void onCancel(android.content.DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }
}
