// Stand-in for the mini-app runtime's getSession API: asks the session service for the current app's session; the service answers through the call's callback. Called members only.
package app.mini.runtime.api;

public class GetSessionHandler extends app.api.BaseApiHandler {
    private final app.bridge.SessionProvider provider;

    /** The callback handed to the session service; it answers through the call. */
    public static class SessionCallback implements app.bridge.SessionProvider.Callback {
        public final GetSessionHandler outer;

        public SessionCallback(GetSessionHandler outer) {
            this.outer = outer;
        }
    }

    public GetSessionHandler(String args, int callbackId, app.bridge.ErrorCallback callback, app.bridge.SessionProvider provider) {
        super(args, callbackId, callback);
        this.provider = provider;
    }

    @Override
    public String getApiName() {
        return "getSession";
    }

    @Override
    public void act() {
        com.tt.miniapphost.entity.AppInfoEntity info = app.host.MiniAppContext.getInstance().appInfo;
        provider.respondWithSession(info == null ? null : info.appId, new SessionCallback(this));
    }
}
