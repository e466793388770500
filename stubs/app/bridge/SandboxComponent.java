// Stand-in for the mini-app runtime's sandbox component base: keeps the API router and the JS core it was built with. Called members only.
package app.bridge;

public abstract class SandboxComponent {
    public final SandboxApiRouter router;
    public final SandboxJsCore jsCore;

    public SandboxComponent(SandboxApiRouter router, SandboxJsCore jsCore) {
        this.router = router;
        this.jsCore = jsCore;
    }
}
