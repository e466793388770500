package ad.reward;

import android.util.Log;

/**
 * Debug log lines of the mini-game glue and its reward videos.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
