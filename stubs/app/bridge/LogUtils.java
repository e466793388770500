// Stand-in for the mini-app runtime's log helper. Called members only.
package app.bridge;

public class LogUtils {
    public static void logError(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.e(tag, parts);
    }
}
