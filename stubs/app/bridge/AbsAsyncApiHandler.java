// Stand-in for one of the mini-app runtime's asynchronous sandbox handler bases (the router runs every
// handler as a ThrowableFormatter; this name adds nothing of its own).
package app.bridge;

public abstract class AbsAsyncApiHandler extends AsyncApiHandler {
    public AbsAsyncApiHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
