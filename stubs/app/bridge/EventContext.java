// Stand-in for the mini-app runtime's event-tracking context a handler is made with. Called members only (none).
package app.bridge;

public class EventContext {
}
