package app.bridge;

/**
 * API "createDownloadTask" / "createInnerDownloadTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CreateDownloadTaskHandler extends UnsupportedApiHandler {

    public CreateDownloadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
