// Stand-in for the mini-app runtime's base of a tracked-event handler: the events held back until their
// pair arrives, and the time each event name last ended. Called members only.
package app.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EventHandlerBase {
    public final EventContext context;
    public final List<TrackEvent> pendingEvents = new ArrayList<>();
    public final Map<String, Long> endTimes = new HashMap<>();

    public EventHandlerBase(EventContext context) {
        this.context = context;
    }

    /** True when the handler took the event. */
    public abstract boolean handle(TrackEvent event);

    public final Map<String, Long> startTimes = new HashMap<>();

    public void recordStart(TrackEvent event) {
        startTimes.put(event.name, System.currentTimeMillis());
    }

    /** An end event takes its pending start out of the held events; true when one was held. */
    public boolean flushEvent(TrackEvent event) {
        return pendingEvents.remove(event);
    }

    public void recordEnd(TrackEvent event) {
        endTimes.put(event.name, System.currentTimeMillis());
    }

    public void addEvent(TrackEvent event) {
        pendingEvents.add(event);
    }

    public void replaceEvent(TrackEvent event) {
        pendingEvents.set(pendingEvents.indexOf(event), event);
    }

    /** True when a pending event was removed. */
    public boolean removeEvent(TrackEvent event) {
        return pendingEvents.remove(event);
    }
}
