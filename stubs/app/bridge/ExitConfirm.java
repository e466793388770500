// Stand-in for the mini-app runtime's exit-confirm dialog (no dialog is drawn): it remembers the request and
// the host answers it through confirm(). Called members only.
package app.bridge;

public class ExitConfirm {
    public static class Holder {
        public static ExitConfirm instance = new ExitConfirm();
    }

    public CloseCallback pending;
    public boolean fromBack;

    public void show(boolean fromBack, CloseCallback callback) {
        this.fromBack = fromBack;
        this.pending = callback;
    }

    /** The user confirmed: the waiting callback closes its view. */
    public void confirm() {
        CloseCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
