// Stand-in for the mini-app runtime's status publisher type: its listener type. Called members only (none).
package app.bridge;

public interface StatusPublisher {
    interface Listener {
    }
}
