package app.bridge;

/**
 * API "removeSavedFile", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class RemoveSavedFileHandler extends UnsupportedApiHandler {

    public RemoveSavedFileHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
