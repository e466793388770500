// Stand-in for the mini-app runtime's guard against a repeat call of an API while its first call still runs. Called members only.
package app.guard;

import app.bridge.ErrorCallback;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RequestGuard {
    private static final Set<String> running = ConcurrentHashMap.newKeySet();

    /** True when a call of this API still runs; else the API counts as running until finish. */
    public static boolean isDuplicate(String api, ErrorCallback callback) {
        return !running.add(api);
    }

    public static void finish(String api) {
        running.remove(api);
    }
}
