package app.bridge;

/**
 * API "getFileInfo", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class GetFileInfoHandler extends UnsupportedApiHandler {

    public GetFileInfoHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
