// Stand-in for the mini-app runtime's listener of a finished host action. Called members only.
package app.host.callback;

public interface CompletionListener {
    void onComplete();
}
