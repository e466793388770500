package app.bridge;

/**
 * API "getSavedFileInfo", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class GetSavedFileInfoHandler extends UnsupportedApiHandler {

    public GetSavedFileInfoHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
