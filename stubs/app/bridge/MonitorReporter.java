// Stand-in for the mini-app runtime's monitor upload; it keeps the reports in memory. Called members only.
package app.bridge;

public class MonitorReporter {
    public static final java.util.List<String> reports = new java.util.ArrayList<>();

    public static void reportStatus(BaseAppInfo appInfo, String serviceName, int code, org.json.JSONObject data) {
        reports.add(serviceName + ":" + code);
    }

    public static void reportEvent(BaseAppInfo appInfo, String serviceName, org.json.JSONObject category,
                                   org.json.JSONObject metric, org.json.JSONObject extra) {
        reports.add(serviceName);
    }
}
