// Stand-in for one of the mini-app runtime's sandbox handler bases (the router runs every
// handler as a ThrowableFormatter; this name adds nothing of its own but buildSuccess).
package app.bridge;

public abstract class AbsApiHandler extends ThrowableFormatter {
    public AbsApiHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    /** An ok answer of the handler with its data. */
    public static ApiResponse buildSuccess(ThrowableFormatter handler, org.json.JSONObject data, int flag, Object extra) {
        return ApiResponse.success(handler.apiName, data);
    }
}
