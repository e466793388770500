package app.bridge;

/**
 * API "unlink"/"unlinkSync": deletes a sandbox file (the work is in FileApiHandler).
 */
public class UnlinkHandler extends FileApiHandler {

    public UnlinkHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
