/*
 * Builds the response by reading the current app from the global holder and serialising its info
 * into an ApiResult.
 */
package app.bridge;

import app.bridge2.api.callback.ApiResult;
import app.depend.AppHolder;
import app.host.MiniAppContext;

import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getAppInfoSync: the running game's info (AppInfoEntity.toJSON) under "data", as getHostInfoSync
 * answers the host's; fails while no game runs.
 */
public final class SandboxApiRuntime extends SandboxApiHandler {
    public SandboxApiRuntime(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        AppInfoEntity appInfo = ((MiniAppContext) AppHolder.get()).appInfo;
        if (appInfo == null) {
            // The failure response carries the API name, the message and code 0.
            return ApiResponse.Builder.create(apiName, "no app is running", 0).build();
        }
        ApiResult result = new ApiResult();
        try {
            // The serialised info is parsed back into a JSONObject so it nests as an object. A
            // parse failure becomes an error response instead of throwing.
            result.put("data", new JSONObject(appInfo.toJSON()));
        } catch (JSONException e) {
            return buildErrorResponse(e);
        }
        return buildResponse(result);
    }
}
