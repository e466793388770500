// Stand-in for the mini-app runtime's concrete service registry (obfuscated name kept as the
// registry casts itself to it): the session of the running game, whose activity is the runtime's
// current one, with the plain more-panel service (the panel itself is runtime UI, not rebuilt).
package app.bridge;

public class xe extends app.bridge2.ServiceRegistry implements AppSession {
    public xe() {
        registerService(ContextBase2.class, new ContextBase2(this) { });
    }

    @Override
    public android.app.Activity getActivity() {
        return com.tt.miniapphost.AppbrandContext.getInst().getCurrentActivity();
    }
}
