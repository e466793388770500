// Stand-in for the mini-app runtime's utility hub (tasks). Called members only.
package app.bridge;

import java.util.concurrent.Executor;

public class AppBrandUtils {
    /** Runs the task on the given executor; the flag (the runtime's scheduling option) is not used here. */
    public static void scheduleTask(VoidCallback task, Executor executor, boolean flag) {
        executor.execute(task::onFinished);
    }

    /** A string-list setting at the key path (the runtime's settings store, read through FeatureFlagReader). */
    public static java.util.List<String> getSettingList(android.content.Context context, Enum... keys) {
        return FeatureFlagReader.getSettingsStringList(context, keys);
    }

    /** An int switch at the key path, or the default when it is not set. */
    public static int getSwitchState(android.content.Context context, int defaultValue, Enum... keys) {
        return FeatureFlagReader.getSettingsInt(context, defaultValue, keys);
    }

    public static void logInfo(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.i(tag, parts);
    }

    /** Runs the task on the executor, or at once off the main thread when not asked to be async. */
    public static void execute(VoidCallback task, Executor executor, boolean async) {
        FeatureFlagReader.runOn(task, executor, async);
    }

    /** Runs the task on the main thread. */
    public static void postTask(Runnable task) {
        com.tt.miniapphost.AppbrandContext.mainHandler.post(task);
    }

    /** The type (app or game) of the mini app with this id: the running app's, or 0 for another one. */
    public static int getAppType(android.content.Context context, String appId) {
        com.tt.miniapphost.entity.AppInfoEntity current = app.host.MiniAppContext.getInstance().appInfo;
        return current != null && android.text.TextUtils.equals(current.appId, appId) ? current.type : 0;
    }

    public static com.tt.miniapphost.entity.AppInfoEntity parseAppInfo(String encoded) {
        return FeatureFlagReader.deserializeAppInfo(encoded);
    }

    /** Hands the launch request to the launcher on the main thread. */
    @SuppressWarnings("unchecked")
    public static void dispatchLaunch(final ApiCallback launcher, final LaunchRequest request) {
        if (launcher == null) {
            return;
        }
        postTask(() -> launcher.onSuccess(request));
    }

    @SuppressWarnings("unchecked")
    public static void callbackSuccess(ApiCallback callback, Object result) {
        FeatureFlagReader.notifySuccess(callback, result);
    }

    public static void callbackFail(ApiCallback callback, int code, String message) {
        FeatureFlagReader.notifyFailure(callback, code, message);
    }
}
