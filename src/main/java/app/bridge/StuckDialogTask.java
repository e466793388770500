/*
 * Runnable posted to the main thread when a stall is detected. It shows a confirm dialog on the
 * current activity with the stuck message, "continue" as the cancel text and "restart" as the
 * confirm text, and passes the choice to RestartChoiceListener. It then sends mp_restart_pop with
 * the stall reason to EventReporter and, when set, to GameJumpHelper.eventLogger. The event is
 * logged right after the dialog is requested, before the user answers.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;

import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.microapp.ui.dialog.DialogShower;
import app.res.strings.AppStrings;
import app.util2.CommonUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import org.json.JSONException;
import org.json.JSONObject;

public class StuckDialogTask implements Runnable {
    /**
     * Reason chosen by GameStuckDetector; sent as its ordinal, e.g. JS_ERROR as 1 and THREAD_BLOCK
     * as 2.
     */
    public final GameStuckDetector.StuckReason reason;

    public StuckDialogTask(GameStuckDetector.StuckReason stuckReason) {
        this.reason = stuckReason;
    }

    @Override // java.lang.Runnable
    public void run() {
        Activity currentActivity = AppbrandContext.getInst().getCurrentActivity();
        ((DialogShower) null).confirmDialogShower.showDialog(currentActivity, null, null, currentActivity.getString(AppStrings.microapp_g_game_stuck_msg), true, currentActivity.getString(AppStrings.microapp_g_game_stuck_continue), null, currentActivity.getString(AppStrings.microapp_g_game_stuck_restart), null, new RestartChoiceListener());
        JSONObject appInfoToJson = CommonUtils.appInfoToJson(EventReporter.isEnabled() ? MiniAppContext.getInstance().appInfo : null);
        // The ordinal is boxed, so the null check below always passes.
        Integer stuckReasonOrdinal = this.reason.ordinal();
        if (stuckReasonOrdinal != null) {
            try {
                appInfoToJson.put("stuck_reason", stuckReasonOrdinal);
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
            }
        }
        if (!TextUtils.isEmpty("mp_restart_pop")) {
            EventReporter.report("mp_restart_pop", appInfoToJson);
        }
        EventLogger eventLogger = GameJumpHelper.eventLogger;
        if (eventLogger != null) {
            eventLogger.logEvent("mp_restart_pop", appInfoToJson.toString());
        }
    }
}
