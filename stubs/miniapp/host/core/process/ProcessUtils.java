// Stand-in for the mini-app runtime's process helper. This host starts no mini-app processes, so no app
// is ever running.
package miniapp.host.core.process;

import android.content.Context;

public class ProcessUtils {
    public static boolean isAppRunning(Context context, String appId) {
        return false;
    }
}
