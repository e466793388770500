// Stand-in for the mini-app runtime's toast holder: the toast on screen, hidden on request. Called members only.
package app.mini.host.service.toast;

public class ToastHolder {
    public static final ToastHolder INSTANCE = new ToastHolder();

    public android.widget.Toast current;

    public void hideToast() {
        android.widget.Toast toast = current;
        current = null;
        if (toast != null) {
            toast.cancel();
        }
    }
}
