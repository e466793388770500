// Stand-in for the mini-app runtime's session check; this host has one session, so every call goes on. Called members only.
package app.bridge;

public class SessionPreHandler extends PreHandler {
    public SessionPreHandler(SandboxApiRouter router) {
        super(router);
    }

    @Override
    public Decision preHandle(ApiParamParser invokeInfo, ThrowableFormatter handler) {
        return null;
    }
}
