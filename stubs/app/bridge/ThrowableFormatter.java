// Stand-in for the mini-app runtime's sandbox API handler root (the router's handler type): built with the router and the API; prepare() takes the call, handle() runs handleApi() and gives the router its Decision; an asynchronous handler answers through callback(). The runtime's service context is kept under the names its handlers read it by. Called members only.
package app.bridge;

public abstract class ThrowableFormatter {
    public final SandboxApiRouter router;
    public final SandboxApis apiInfo;
    public final String apiName;
    public final Object context;
    public final Object apiRuntime;
    public final Object services;
    public final Object serviceContext;
    public final Object serviceMap;
    public final Object runtime;
    /** The API name, under the names the temp-file and open-schema failure answers read it by. */
    public final String sessionId;
    public final String session;
    public ApiParamParser invokeInfo;

    public ThrowableFormatter(SandboxApiRouter router, SandboxApis apiInfo) {
        this.router = router;
        this.apiInfo = apiInfo;
        this.apiName = apiInfo.apiName;
        this.sessionId = apiInfo.apiName;
        this.session = apiInfo.apiName;
        Object registry = router.getContext();
        this.context = registry;
        this.apiRuntime = registry;
        this.services = registry;
        this.serviceContext = registry;
        this.serviceMap = registry;
        this.runtime = registry;
    }

    public void prepare(ApiParamParser invokeInfo) {
        this.invokeInfo = invokeInfo;
    }

    public Decision handle(ApiParamParser invokeInfo) {
        return new Decision(true, handleApi(invokeInfo));
    }

    public ApiResponse handleApi(ApiParamParser invokeInfo) {
        return ApiResponse.Builder.create(apiName, "feature is not supported in app", 0).build();
    }

    public void callback(ApiResponse response) {
        if (invokeInfo != null && invokeInfo.answer != null) {
            invokeInfo.answer.onAnswer(response);
        }
    }

    public void sendResult(ApiResponse response) {
        callback(response);
    }

    public void callbackError(ApiResponse response) {
        callback(response);
    }

    public void callbackSuccess(org.json.JSONObject data) {
        callback(buildResponse(data));
    }

    public void onAccessAllowed() {
        callback(ApiResponse.success(apiName, null));
    }

    public static ApiResponse buildMissingParam(String apiName, String param) {
        return buildParamMissing(apiName, param);
    }

    public static ApiResponse buildInvalidType(String apiName, String param, String type) {
        return buildParamTypeError(apiName, param, type);
    }

    public ApiResponse buildSuccess(org.json.JSONObject data) {
        return buildResponse(data);
    }

    public void callbackFail() {
        callback(ApiResponse.Builder.create(apiName, "fail", 0).build());
    }

    public ApiResponse buildResponse(org.json.JSONObject data) {
        return ApiResponse.success(apiName, data);
    }

    public static ApiResponse buildParamMissing(String apiName, String param) {
        return ApiResponse.Builder.create(apiName, String.format("params %s is required", param), 1001).build();
    }

    public static ApiResponse buildParamTypeError(String apiName, String param, String type) {
        return ApiResponse.Builder.create(apiName, String.format("params %s type error, need %s", param, type), 1002).build();
    }

    public void callbackResponse(ApiResponse response) {
        callback(response);
    }

    public void callbackOk() {
        callback(ApiResponse.success(apiName, null));
    }

    /** The user or the system refused a permission the API needs. */
    public void onAuthDenied() {
        callback(ApiResponse.Builder.create(apiName, "auth deny", 0).build());
    }

    /** A throwable as the errMsg text of a task's failure. */
    public static String format(Throwable e) {
        return String.valueOf(e);
    }

    /** A throw while the API ran, as its failure answer. */
    public ApiResponse buildErrorResponse(Throwable e) {
        return ApiResponse.Builder.create(apiName, String.valueOf(e), 0).build();
    }
}
