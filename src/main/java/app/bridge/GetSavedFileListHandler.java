package app.bridge;

/**
 * API "getSavedFileList", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class GetSavedFileListHandler extends UnsupportedApiHandler {

    public GetSavedFileListHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
