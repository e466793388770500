package app.bridge;

/**
 * API "operateDownloadTask" / "operateInnerDownloadTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class OperateDownloadHandler extends UnsupportedApiHandler {

    public OperateDownloadHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
