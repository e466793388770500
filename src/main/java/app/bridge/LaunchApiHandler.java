package app.bridge;

import app.bridge2.ServiceRegistry;
import app.bridge2.api.callback.ApiResult;

import org.jetbrains.annotations.NotNull;

/**
 * protocolPathToAbsPath: the absolute path that the file APIs read and write for a sandbox path
 * (ttfile://...), as "absPath".
 */
public final class LaunchApiHandler extends BaseSandboxApiHandler {
    /**
     * Hands the router and API info to the base sandbox handler.
     */
    public LaunchApiHandler(@NotNull SandboxApiRouter sandboxAppApiRuntime,
                            @NotNull SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object path = paramParser.getParam("path", String.class);
        if (path == null) {
            return buildParamMissing(apiName, "path");
        }
        if (!((String) path).startsWith("ttfile://")) {
            return ApiResponse.Builder.create(apiName, String.format("not a sandbox path, %s", path), 0).build();
        }
        ApiResult result = new ApiResult();
        result.put("absPath", ((ServiceRegistry) context).getService(FileStorageBase.class).getPathFor((String) path));
        return buildResponse(result);
    }
}
