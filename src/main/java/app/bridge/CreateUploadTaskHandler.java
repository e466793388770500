package app.bridge;

/**
 * API "createUploadTask" / "createInnerUploadTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CreateUploadTaskHandler extends UnsupportedApiHandler {

    public CreateUploadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
