// Stand-in for the mini-app runtime's in-app authorisation answer. Called members only.
package app.bridge;

public interface OptionsCallback {
    void onOptionsLoaded(java.util.LinkedHashMap<Integer, String> options);

    void onOptionsChanged(java.util.LinkedHashMap<Integer, String> options);
}
