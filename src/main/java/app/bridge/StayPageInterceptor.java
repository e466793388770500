/*
 * Intercepts stay_page tracking events. Started events are recorded and either added to the
 * pending list or replace a matching entry, while finished ones are flushed.
 */
package app.bridge;

public class StayPageInterceptor extends EventHandlerBase {
   public StayPageInterceptor(EventContext context) {
      super(context);
   }

   @Override
   public boolean handle(TrackEvent event) {
      if(!"stay_page".equals(event.name)) {
         return false;
      } else {
         if(event.started) {
            this.recordStart(event);
            if(this.pendingEvents.contains(event)) {
               this.replaceEvent(event);
            } else {
               this.addEvent(event);
            }
         } else if(this.flushEvent(event)) {
            // A successful flush returns false, the same result given to events of other names.
            return false;
         }

         return true;
      }
   }
}
