// Stand-in for the mini-app runtime's media state listener: a player's message and its start, pause, stop and
// completion. Called members only.
package app.mini.host.state;

public interface StateListener {
    void onMessage(String message);

    void onStart();

    void onPause();

    void onStop();

    void onComplete();
}
