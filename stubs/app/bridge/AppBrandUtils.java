// Stand-in for the mini-app runtime's utility hub (tasks). Called members only.
package app.bridge;

public class AppBrandUtils {
    /** Runs the task on the given executor; the flag (the runtime's scheduling option) is not used here. */
    public static void scheduleTask(VoidCallback task, Handler2 executor, boolean flag) {
        executor.execute(task::onFinished);
    }

    /** A string-list setting at the key path (the runtime's settings store, read through FeatureFlagReader). */
    public static java.util.List<String> getSettingList(android.content.Context context, Enum... keys) {
        return FeatureFlagReader.getSettingsStringList(context, keys);
    }

    public static void logInfo(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.i(tag, parts);
    }
}
