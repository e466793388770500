/*
 * Tracks load_detail events by adding or replacing them when they end and removing them otherwise.
 */
package app.bridge;

public class LoadDetailHandler extends EventHandlerBase {

    @Override
    public boolean handle(TrackEvent event) {
        if (!"load_detail".equals(event.name)) {
            return false;
        }
        if (event.ended) {
            this.recordEnd(event);

            if (this.pendingEvents.contains(event)) {
                this.replaceEvent(event);
            } else {
                this.addEvent(event);
            }
            return true;
        } else {
            // The event is removed from the tracked set. True is returned only when nothing was
            // removed and load_type is 0. A missing load_type defaults to 1 and gives false.
            boolean result = !this.removeEvent(event);
            if (event.params.optInt("load_type", 1) == 0) {
                return result;
            } else {
                return false;
            }
        }
    }

    public LoadDetailHandler(EventContext context) {
        super(context);
    }
}
