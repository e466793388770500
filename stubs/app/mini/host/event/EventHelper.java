// Stand-in for the mini-app runtime's event upload (imported as app.mini.host.event.EventHelper and
// app.host.stats.EventHelper; this is the one class); it keeps the events in memory. Called members only.
package app.mini.host.event;

public class EventHelper {
    public static final java.util.List<String> events = new java.util.ArrayList<>();

    public static boolean hasAppContext() {
        return app.host.MiniAppContext.getInstance().appInfo != null;
    }

    public static void sendEvent(String eventName, org.json.JSONObject params) {
        events.add(eventName);
    }

    /** Whether app info can be attached to an event: the same check as hasAppContext(). */
    public static boolean isEnabled() {
        return hasAppContext();
    }

    public static void logEvent(String name, org.json.JSONObject params) {
        sendEvent(name, params);
    }
}
