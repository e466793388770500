// Stand-in for the mini-app runtime's pre-handler bound to the router and its service registry. Called members only.
package app.bridge;

public abstract class PreHandler extends ApiPreHandler {
    public final SandboxApiRouter router;
    public final Object registry;

    public PreHandler(SandboxApiRouter router) {
        this.router = router;
        this.registry = router.getContext();
    }
}
