package app.bridge;

import app.bridge2.BaseSession;

/** Holds a pending flag for deferred re-application */
public class DeferredToggle extends SessionStrategy {
    public boolean pending;

    public DeferredToggle(BaseSession session) {
        super(session);
    }

    @Override
    public void onStart() {
        apply();
    }

    /** Applies again only if a re-application is pending */
    @Override
    public void onReady() {
        // The flag is cleared before apply, so one pending request causes at most one
        // re-application here.
        if (!pending) return;
        pending = false;
        apply();
    }
}
