// Stand-in for the mini-app runtime's API failure monitor (reports kept in memory). Called members only.
package app.bridge;

public class ApiMonitor {
    public static final java.util.List<String> reports = new java.util.ArrayList<>();

    public static void report(com.tt.miniapphost.entity.AppInfoEntity appInfo, String event, int code, org.json.JSONObject data) {
        reports.add(event + ":" + code + ":" + data);
    }
}
