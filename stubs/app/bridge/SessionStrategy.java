// Stand-in for the mini-app runtime's per-session strategy base (DeferredToggle): start and ready hooks, and apply()
// which hands the strategy's work to the runner set on it.
package app.bridge;

import app.bridge2.BaseSession;

public abstract class SessionStrategy {
    public final BaseSession session;
    public Runnable action;

    public SessionStrategy(BaseSession session) {
        this.session = session;
    }

    public void onStart() {
    }

    public void onReady() {
    }

    public void apply() {
        if (action != null) {
            action.run();
        }
    }
}
