package app.bridge;

/**
 * API "checkFollowAwemeState", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CheckFollowAwemeStateHandler extends UnsupportedApiHandler {

    public CheckFollowAwemeStateHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
