// Stand-in for the mini-app runtime's log helpers. Called members only.
package app.bridge;

public class LogUtil {
    public static void logInfo(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.i(tag, parts);
    }

    public static void logError(String tag, Throwable error) {
        com.tt.miniapphost.AppBrandLogger.e(tag, error);
    }

    public static int getSettingInt(android.content.Context context, int defaultValue, Enum... keys) {
        return FeatureFlagReader.getSettingsInt(context, defaultValue, keys);
    }

    public static String getStackInfo(Throwable error, int start, int count) {
        return FeatureFlagReader.getStackInfo(error, start, count);
    }
}
