package app.bridge;

/**
 * API "hostLogin", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class HostLoginHandler extends UnsupportedApiHandler {

    public HostLoginHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
