// Stand-in for the mini-app runtime's local event log session: a bridge that writes event lines
// to the session's stream. Called members only.
package app.mini.host.feedback;

public class EventLogSession {
    public final java.io.OutputStream writer;

    public EventLogSession(java.io.OutputStream writer) {
        this.writer = writer;
    }

    public static class Bridge implements app.common.game.EventBridge {
        public final EventLogSession outer;

        public Bridge(EventLogSession outer) {
            this.outer = outer;
        }
    }
}
