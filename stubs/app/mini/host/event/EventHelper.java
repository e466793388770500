// Stand-in for the mini-app runtime's event upload; it keeps the events in memory. Called members only.
package app.mini.host.event;

public class EventHelper {
    public static final java.util.List<String> events = new java.util.ArrayList<>();

    public static boolean hasAppContext() {
        return app.host.MiniAppContext.getInstance().appInfo != null;
    }

    public static void sendEvent(String eventName, org.json.JSONObject params) {
        events.add(eventName);
    }
}
