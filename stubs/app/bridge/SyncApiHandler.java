// Stand-in for one of the mini-app runtime's sandbox handler bases (the router runs every
// handler as a ThrowableFormatter; this name adds nothing of its own).
package app.bridge;

public abstract class SyncApiHandler extends ThrowableFormatter {
    public SyncApiHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
