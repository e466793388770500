// Stand-in for the mini-app runtime's local event log type. Called members only.
package app.bridge;

public interface EventLogger {
}
