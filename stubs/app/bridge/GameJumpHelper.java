// Stand-in for the mini-app runtime's more-games jump reports; it keeps them in memory. Called members only.
package app.bridge;

public class GameJumpHelper {
    public static LogSink logSink;
    /** The local event log the runtime installs; null when none is. */
    public static EventLogger eventLogger;
    public static app.common.game.EventBridge eventBridge;
    public static final java.util.List<String> jumps = new java.util.ArrayList<>();

    public static void reportJump(String appId, boolean confirmed, boolean returnBack, boolean white) {
        jumps.add(appId + ":" + confirmed);
    }

    /** The more-games entrance results, kept like the jumps (whether it succeeded, then its text). */
    public static final java.util.List<String> entranceResults = new java.util.ArrayList<>();

    public static void onEntranceResult(boolean ok, String result, boolean fromButton) {
        entranceResults.add(ok + ":" + result);
    }
}
