package app.device;

import android.os.Handler;
import android.os.Looper;

/**
 * The one Handler on the main looper that background work posts its results to.
 */
public class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
