// Stand-in for the mini-app runtime's toast helper: shows a plain Android toast; keeps the listeners CallbackDispatcher calls. Called members only.
package app.bridge;

import android.content.Context;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ToastUtils {
    public interface Listener {
        void onCallback();
    }

    public static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Shows text; a duration above 2000 ms shows a long toast, otherwise a short one. The icon is not drawn. */
    public static void showToast(Context context, String text, long durationMs, String icon) {
        Toast.makeText(context, text, durationMs > 2000L ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
