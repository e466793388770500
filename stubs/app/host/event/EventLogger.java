// Stand-in for the mini-app runtime's local event log file writer. Called members only.
package app.host.event;

public class EventLogger {
    public java.io.OutputStream output;

    public class Writer implements app.bridge.LogSink {
        public final EventLogger this$0 = EventLogger.this;
    }
}
