package app.bridge;

import app.bridge2.ServiceRegistry;

import org.jetbrains.annotations.NotNull;

/**
 * 沙盒 ApiHandler
 */
public final class OperateRequestTaskHandler extends SandboxApiHandler {

    /**
     * Adds nothing; passes the router and API info to the base handler.
     */
    public OperateRequestTaskHandler(@NotNull SandboxApiRouter sandboxAppApiRuntime, @NotNull SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

    /**
     * operateRequestTask: "abort" stops the running request task, whose callback then sends the abort
     * event; the call is answered ok.
     */
    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object requestTaskId = paramParser.getParam("requestTaskId", Integer.class);
        if (requestTaskId == null) {
            return buildParamMissing(apiName, "requestTaskId");
        }
        if ("abort".equals(paramParser.getParam("operationType", String.class))) {
            ((ServiceRegistry) runtime).getService(RequestService.class).abort((Integer) requestTaskId);
        }
        return buildResponse(null);
    }
}
