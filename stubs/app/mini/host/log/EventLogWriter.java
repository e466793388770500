// Stand-in for the mini-app runtime's local event log. Called members only.
package app.mini.host.log;

public class EventLogWriter {
    public interface Logger extends app.bridge.EventLogger {
        void writeLine(String line) throws java.io.IOException;
    }
}
