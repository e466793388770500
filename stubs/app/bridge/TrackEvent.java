// Stand-in for the mini-app runtime's tracked event: its name, start/end flag and parameters; two events
// with the same name stand for the same tracked event. Called members only.
package app.bridge;

import org.json.JSONObject;

public class TrackEvent {
    public final String name;
    public final boolean started;
    public final boolean ended;
    public final JSONObject params;

    public TrackEvent(String name, boolean started, JSONObject params) {
        this.name = name;
        this.started = started;
        this.ended = !started;
        this.params = params == null ? new JSONObject() : params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TrackEvent && java.util.Objects.equals(name, ((TrackEvent) o).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(name);
    }
}
