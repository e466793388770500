package app.host.report;

import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the mini-app runtime's event reporter and host utilities (imported under several
 * packages; this is the one class): puts a mini app's fields into an event, screen size, exit.
 */
public class EventReporter {
    public static boolean debugMode;
    /** Whether a pushed base bundle (basebundle/bundle.zip in the external cache) may be installed. */
    public static boolean pushBundleEnabled;
    /** The version of the mini-app runtime; the stand-in runtime calls itself 1.0.0. */
    public static String runtimeVersion = "1.0.0";

    public static String getTmaVersion() {
        return runtimeVersion;
    }
    /** How the running mini app was left ("btn", ...) and whether that exit was already handled. */
    public static String exitSource;
    public static boolean exitHandled;
    /** The package being streamed, while a package loads; null otherwise. */
    public static app.host.event.StreamLoader loader;
    /** Where the next launch of a mini app comes from, and whether that launch is still to happen. */
    public static String launchFrom;
    public static boolean launchPending;

    public static java.io.File getExternalFilesDir(android.content.Context context) {
        java.io.File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public static void reportError(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.e(tag, parts);
    }

    public static void logError(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.e(tag, parts);
    }

    public static void logWarning(String tag, Object... parts) {
        com.tt.miniapphost.AppBrandLogger.w(tag, parts);
    }

    /** The package index entry of a path, or null when no package is streaming. */
    public static Object findEntry(String path) {
        return loader == null ? null : loader.findEntry(path);
    }

    /** The screen size in dp; with real, the whole display including the system bars. */
    public static int[] getScreenSize(android.content.Context context, boolean real) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (real) {
            android.util.DisplayMetrics realMetrics = new android.util.DisplayMetrics();
            ((android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(realMetrics);
            metrics = realMetrics;
        }
        return new int[]{(int) (metrics.widthPixels / metrics.density), (int) (metrics.heightPixels / metrics.density)};
    }

    /** Opens a schema link in whatever activity takes it; false when none does. */
    public static boolean openSchema(android.app.Activity activity, String schema, Object extra, Object callback) {
        try {
            activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(schema)));
            return true;
        } catch (android.content.ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean shouldShowLoadFail() {
        return true;
    }

    public static void exitMiniApp(android.app.Activity activity, int reason) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static boolean isMiniAppProcess() {
        return true;
    }

    public static String replacePair(String oldText, String newText, String original) {
        return original == null ? null : original.replace(oldText, newText);
    }

    public static JSONObject appendCommonParams(JSONObject event, AppInfoEntity entity) {
        return putAppInfo(event, entity != null ? entity : app.host.MiniAppContext.getInstance().appInfo);
    }

    public static JSONObject putAppInfo(JSONObject event, AppInfoEntity entity) {
        if (entity != null) {
            try {
                event.put("mp_id", entity.appId);
                event.put("mp_name", entity.appName);
                event.put("mp_version", entity.version);
            } catch (JSONException ignored) {
            }
        }
        return event;
    }

    /** The device facts a game reads through getSystemInfo: brand, model, system, screen size, density. */
    public static JSONObject getSystemInfo(android.content.Context context, boolean isGame) throws JSONException {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        JSONObject info = new JSONObject();
        info.put("brand", android.os.Build.BRAND);
        info.put("model", android.os.Build.MODEL);
        info.put("platform", "android");
        info.put("system", "Android " + android.os.Build.VERSION.RELEASE);
        info.put("pixelRatio", metrics.density);
        info.put("screenWidth", Math.round(metrics.widthPixels / metrics.density));
        info.put("screenHeight", Math.round(metrics.heightPixels / metrics.density));
        info.put("windowWidth", Math.round(metrics.widthPixels / metrics.density));
        info.put("windowHeight", Math.round(metrics.heightPixels / metrics.density));
        info.put("appType", isGame ? "game" : "app");
        return info;
    }

    /** Whether app info can go into an event (an app context exists). */
    public static boolean isEnabled() {
        return app.mini.host.event.EventHelper.isEnabled();
    }

    /** Reports an event of the given type for the host. */
    public static void report(String host, int type) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException e) {
            return;
        }
        report(host, params);
    }

    public static void report(String event, JSONObject params) {
        app.mini.host.event.EventHelper.sendEvent(event, params);
    }

    /** The inverse of replacePair: the stored text with newText put back as oldText. */
    public static String encrypt(String oldText, String newText, String text) {
        return text == null ? null : text.replace(newText, oldText);
    }

    /** The form a user id is kept in (records name the user by it, not by the raw id): its digest. */
    public static String encode(String text) {
        return digest(text);
    }

    /** The SHA-256 of the text, in hex: a file name that changes with the content. */
    public static String digest(String text) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    /** Opens the running mini app again in its activity (the runtime's relaunch; the stand-in recreates it). */
    public static void open(android.app.Activity activity, int mode) {
        if (activity != null && !activity.isFinishing()) {
            activity.recreate();
        }
    }

    /** When an installed JS SDK version was put in place: the version this host holds is that time itself. */
    public static long getUpdateTime(long version) {
        return version;
    }
}
