package app.bridge;

/**
 * API "rmdir" / "rmdirSync", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class RmdirHandler extends UnsupportedApiHandler {

    public RmdirHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
