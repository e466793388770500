// Stand-in for the mini-app runtime's concrete visibility handler, the type VisibilityHandler casts itself to: finish() answers the call ok. Called members only.
package app.bridge;

public class VisibilityHandlerImpl extends VisibilityHandler {
    public VisibilityHandlerImpl(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    public void finish() {
        callbackOk();
    }
}
