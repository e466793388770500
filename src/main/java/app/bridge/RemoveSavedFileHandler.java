package app.bridge;

/**
 * API "removeSavedFile": deletes a saved file of the user dir and answers as unlink does (the work is
 * in FileApiHandler).
 */
public final class RemoveSavedFileHandler extends UnlinkHandler {

    public RemoveSavedFileHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
