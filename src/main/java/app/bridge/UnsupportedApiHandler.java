/*
 * Base for API handlers that can answer their call with a response saying the feature is not
 * supported in the app.
 */
package app.bridge;

import org.jetbrains.annotations.NotNull;

public abstract class UnsupportedApiHandler extends ThrowableFormatter {
    public UnsupportedApiHandler(@NotNull SandboxApiRouter router, @NotNull SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    public final void reportUnsupported() {
        String errMsg = String.format("feature is not supported in app");
        callback(ApiResponse.Builder.create(apiName, errMsg, 0).build());
    }
}
