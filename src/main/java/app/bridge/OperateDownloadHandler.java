package app.bridge;

/**
 * API "operateDownloadTask" / "operateInnerDownloadTask" (the work is in AbstractOperateDownloadHandler).
 */
public final class OperateDownloadHandler extends AbstractOperateDownloadHandler {

    public OperateDownloadHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
