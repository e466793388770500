// Stand-in for the mini-app runtime's event upload (the events are kept in memory). Called members only.
package app.host.stats;

public class EventHelper {
    public static final java.util.List<String> events = new java.util.ArrayList<>();

    public static boolean isEnabled() {
        return true;
    }

    public static void logEvent(String name, org.json.JSONObject params) {
        events.add(name + params);
    }
}
