/*
 * Handles the user's answer from the stuck dialog: a result of 1 means restart, any other value
 * means close. Both paths build the app info JSON, add user_action, and send mp_restart both to
 * EventReporter and to GameJumpHelper.eventLogger when one is set. Only the restart path then
 * deletes the current app's cache using its app id and launch params. The result must be an
 * Integer; any other type or null makes the cast throw before anything is logged.
 */
package app.bridge;

import android.text.TextUtils;

import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.core.callback.ResultCallback;
import app.util2.CommonUtils;

import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class RestartChoiceListener implements DialogActionListener {
    @Override // app.core.callback.ResultCallback
    public void onResult(Object obj) {
        // 1 means the user chose to restart
        if (((Integer) obj).intValue() == 1) {
            AppBrandLogger.d("TTGameStuckDetector", "yes");
            // App info is filled in only when reporting is enabled; otherwise appInfoToJson gets
            // null.
            JSONObject appInfoToJson = CommonUtils.appInfoToJson(EventReporter.isEnabled() ? MiniAppContext.getInstance().appInfo : null);
            try {
                appInfoToJson.put("user_action", "restart");
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
            }
            if (!TextUtils.isEmpty("mp_restart")) {
                EventReporter.report("mp_restart", appInfoToJson);
            }
            EventLogger eventLogger = GameJumpHelper.eventLogger;
            if (eventLogger != null) {
                eventLogger.logEvent("mp_restart", appInfoToJson.toString());
            }
            // The cache is removed after both events are sent, so the restart is recorded first.
            CacheFileUtils.deleteAppCache(MiniAppContext.getInstance().appInfo.appId, MiniAppContext.getInstance().launchParams);
            return;
        }
        AppBrandLogger.d("TTGameStuckDetector", "");
        // Same event as the restart branch, distinguished only by user_action "close".
        JSONObject appInfoToJson2 = CommonUtils.appInfoToJson(EventReporter.isEnabled() ? MiniAppContext.getInstance().appInfo : null);
        try {
            appInfoToJson2.put("user_action", "close");
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
        }
        if (!TextUtils.isEmpty("mp_restart")) {
            EventReporter.report("mp_restart", appInfoToJson2);
        }
        EventLogger eventLogger2 = GameJumpHelper.eventLogger;
        if (eventLogger2 != null) {
            eventLogger2.logEvent("mp_restart", appInfoToJson2.toString());
        }
    }
}
