// Stand-in for the mini-app runtime's process manager: the stand-in runs no mini-app processes, so a kill
// only records the app id. Called members only.
package app.host.core.process;

import java.util.ArrayList;
import java.util.List;

public class AppProcessManager {
    public static final List<String> killedAppIds = new ArrayList<>();

    public static synchronized void killProcess(String appId) {
        killedAppIds.add(appId);
    }
}
