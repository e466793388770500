package app.bridge;

import app.bridge2.api.callback.ApiResult;

/**
 * API "createSocketTask": opens the socket through the runtime's socket tasks and answers its socketTaskId at once;
 * SocketEventListener and SocketEventDispatcher bring its open, messages, error and close to the game as its state
 * events.
 */
public final class CreateSocketTaskHandler extends ThrowableFormatter {

    public CreateSocketTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object url = paramParser.getParam("url", String.class);
        if (url == null) {
            return buildParamMissing(apiName, "url");
        }
        int socketTaskId = SocketTasks.Manager.INSTANCE.createTask((String) url, paramParser.params.optJSONObject("header"),
                paramParser.params.optJSONArray("protocols"),
                new SocketEventDispatcher(this, paramParser, "onSocketTaskStateChange"));
        return buildResponse(new ApiResult().put("socketTaskId", socketTaskId));
    }
}
