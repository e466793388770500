// Stand-in for the mini-app runtime's error monitor: an app's error event with its code and detail goes to the
// runtime's monitor report for that app, with the common monitor fields. Called members only.
package app.bridge;

import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONObject;

public class ErrorMonitor {
    public static void report(AppInfoEntity appInfo, String event, int code, JSONObject detail) {
        MonitorReporter.reportStatus(appInfo, event, code, FeatureFlagReader.fillMonitorCommon(detail));
    }
}
