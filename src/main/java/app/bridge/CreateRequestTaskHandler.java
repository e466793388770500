package app.bridge;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;
import app.net.http.HttpRequest;

/**
 * API "createRequestTask" / "createInnerRequestTask": starts the request task through the runtime's request service and
 * answers its requestTaskId at once; RequestTaskCallback brings the task's end to the game as its state event.
 */
public final class CreateRequestTaskHandler extends ThrowableFormatter {

    public CreateRequestTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object url = paramParser.getParam("url", String.class);
        if (url == null) {
            return buildParamMissing(apiName, "url");
        }
        HttpRequest.RequestTask task = new HttpRequest.RequestTask();
        task.url = (String) url;
        task.method = paramParser.params.optString("method", "GET");
        task.header = paramParser.params.optJSONObject("header");
        task.data = paramParser.params.optString("data", null);
        task.responseType = paramParser.params.optString("responseType", "text");
        // "createRequestTask" reports as "onRequestTaskStateChange", the inner one as "onInnerRequestTaskStateChange"
        String event = "on" + apiName.substring("create".length()) + "StateChange";
        int requestTaskId = ((ServiceRegistry) runtime).getService(RequestService.class)
                .request(task, new RequestTaskCallback(this, paramParser.returnBuffers, paramParser, event));
        return buildResponse(new ApiResult().put("requestTaskId", requestTaskId));
    }
}
