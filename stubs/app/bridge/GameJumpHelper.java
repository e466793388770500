// Stand-in for the mini-app runtime's more-games jump reports; it keeps them in memory. Called members only.
package app.bridge;

public class GameJumpHelper {
    public static LogSink logSink;
    public static app.common.game.EventBridge eventBridge;
    public static final java.util.List<String> jumps = new java.util.ArrayList<>();

    public static void reportJump(String appId, boolean confirmed, boolean returnBack, boolean white) {
        jumps.add(appId + ":" + confirmed);
    }
}
