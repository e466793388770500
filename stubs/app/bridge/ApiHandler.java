// Stand-in for the mini-app runtime's API handler type handed to native views. Called members only.
package app.bridge;

public interface ApiHandler {
    boolean isEnabled();
}
