// Stand-in for the mini-app runtime's tip-dialog dismiss handler (DialogDismissListener calls onDismiss).
package app.bridge;

public interface DismissHandler extends TipDialog.Listener {
    void onDismiss();
}
