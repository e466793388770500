package app.api.ctrl;

import android.widget.Toast;

import com.tt.miniapphost.AppbrandContext;

/**
 * Shows the share failure toast.
 */
public class ShareFailToast implements Runnable {
    public final String title;

    public ShareFailToast(String title) {
        this.title = title;
    }

    @Override
    public void run() {
        Toast.makeText(AppbrandContext.getInst().getApplicationContext(), title, Toast.LENGTH_SHORT).show();
    }
}
