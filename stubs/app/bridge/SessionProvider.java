// Stand-in for the mini-app runtime's session service interface: answers a getSession call for an app. Called members only.
package app.bridge;

public interface SessionProvider {
    interface Callback {
    }

    void respondWithSession(String key, Callback callback);
}
