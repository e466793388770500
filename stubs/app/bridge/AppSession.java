// Stand-in for the mini-app runtime's session with its activity. Called members only.
package app.bridge;

public interface AppSession {
    android.app.Activity getActivity();
}
