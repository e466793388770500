// Stand-in for the mini-app runtime's local event sink. Called members only.
package app.bridge;

public interface LogSink {
}
