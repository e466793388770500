package app.bridge;

import app.bridge2.ServiceRegistry;

/**
 * API "operateUploadTask" / "operateInnerUploadTask": "abort" stops the running upload task, whose state event then
 * tells of the abort; the call is answered ok.
 */
public final class OperateUploadTaskHandler extends ThrowableFormatter {

    public OperateUploadTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object uploadTaskId = paramParser.getParam("uploadTaskId", Integer.class);
        if (uploadTaskId == null) {
            return buildParamMissing(apiName, "uploadTaskId");
        }
        if ("abort".equals(paramParser.getParam("operationType", String.class))) {
            ((ServiceRegistry) runtime).getService(RequestService.class).abort((Integer) uploadTaskId);
        }
        return buildResponse(null);
    }
}
