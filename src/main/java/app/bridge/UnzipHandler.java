package app.bridge;

/**
 * API "unzip", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class UnzipHandler extends UnsupportedApiHandler {

    public UnzipHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
