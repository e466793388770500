// Stand-in for the mini-app runtime's local event log type: one line per event. Called members only.
package app.bridge;

public interface EventLogger {
    void logEvent(String event, String params);
}
