package app.bridge;

import app.crossprocess.LogEventTask;

import org.json.JSONObject;

/**
 * API "sendLogV3": sends the game's event (its "eventName" and "data") as the host's V3 action log.
 */
public final class SendLogV3Handler extends ThrowableFormatter {

    public SendLogV3Handler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser invokeInfo) {
        String eventName = (String) invokeInfo.getParam("eventName", String.class);
        if (eventName == null) {
            return buildParamMissing(apiName, "eventName");
        }
        new LogEventTask(eventName, (JSONObject) invokeInfo.getParam("data", JSONObject.class)).onFinished();
        return ApiResponse.success(apiName, null);
    }
}
