// Stand-in for the mini-app runtime's host hook before a call; this host takes over no API, so every call goes on. Called members only.
package app.bridge;

public class HostPreHandler extends PreHandler {
    public HostPreHandler(SandboxApiRouter router) {
        super(router);
    }

    @Override
    public Decision preHandle(ApiParamParser invokeInfo, ThrowableFormatter handler) {
        return null;
    }
}
