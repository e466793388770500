// Stand-in for the mini-app runtime's JS error report (kept in memory). Called members only.
package app.mini.api.monitor.js.error;

public class JsErrorReporter {
    public static final java.util.List<org.json.JSONObject> reports = new java.util.ArrayList<>();

    public static void report(org.json.JSONObject params) {
        reports.add(params);
    }
}
