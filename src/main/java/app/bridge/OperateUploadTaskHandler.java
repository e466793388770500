package app.bridge;

/**
 * API "operateUploadTask" / "operateInnerUploadTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class OperateUploadTaskHandler extends UnsupportedApiHandler {

    public OperateUploadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
