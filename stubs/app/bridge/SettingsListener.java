// Stand-in for the mini-app runtime's settings listener. Called members only.
package app.bridge;

public interface SettingsListener {
    void onSettingsChanged();
}
