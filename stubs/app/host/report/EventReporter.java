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

    public static int[] getScreenSize(android.content.Context context, boolean real) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{(int) (metrics.widthPixels / metrics.density), (int) (metrics.heightPixels / metrics.density)};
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
}
