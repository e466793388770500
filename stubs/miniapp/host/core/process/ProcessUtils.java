// Stand-in for the mini-app runtime's process helper. This host starts no mini-app processes of its own:
// an app counts as running while its id is in runningApps (the host adds it when it starts the app).
package miniapp.host.core.process;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ProcessUtils {
    public static final Set<String> runningApps = new CopyOnWriteArraySet<>();

    public static boolean isAppRunning(Context context, String appId) {
        return appId != null && runningApps.contains(appId);
    }
}
