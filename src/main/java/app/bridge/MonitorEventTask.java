/*
 * Runnable that logs a monitor event, adds the user's uid and verification flag to the payload
 * when logged in, and passes the event on to FeatureFlagReader.reportMonitor.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.mini.host.settings.feedback.FeedbackSettings;

public final class MonitorEventTask implements Runnable {
    public final String eventName;
    public final int status;
    public final JSONObject eventData;

    public MonitorEventTask(String eventName, int status, JSONObject eventData) {
        this.eventName = eventName;
        this.status = status;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        AppBrandLogger.d("Anti-HealthUtil", "monitor: " + eventName
                + "(status:" + status + ")", eventData);
        UserInfo feedbackInfo = FeedbackSettings.getUserInfo();
        // eventData is changed in place, so the caller's object gains these keys. A JSONException
        // while adding them is ignored and the event is reported anyway.
        if (feedbackInfo.isLogin) {
            try {
                eventData.put("uid", feedbackInfo.uid);
                eventData.put("isVerified", feedbackInfo.isVerified);
            } catch (JSONException ignored) {
            }
        }
        FeatureFlagReader.reportMonitor(eventName, status, eventData);
    }
}
