package app.bridge;

/**
 * API "rename" / "renameSync", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class RenameHandler extends UnsupportedApiHandler {

    public RenameHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
