// Stand-in for the mini-app runtime's media event source: the listener it tells of a message and of start, pause,
// stop and completion. Called members only.
package app.bridge;

public class EventSource {
    public interface Listener {
        void onMessage();

        void onStart();

        void onPause();

        void onStop();

        void onComplete();
    }
}
