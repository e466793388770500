// Stand-in for the mini-app runtime's toast helper: the listeners CallbackDispatcher calls back, and a plain toast.
package app.bridge;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.CopyOnWriteArrayList;

public class ToastUtils {
    public interface Listener {
        void onCallback();
    }

    public static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void showToast(Context context, String text, long duration, String icon) {
        Toast.makeText(context, text, duration > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
