package app.bridge;

import org.jetbrains.annotations.NotNull;

public final class LaunchApiHandler extends BaseSandboxApiHandler {
    /**
     * Adds nothing; hands the router and API info to the base sandbox handler.
     */
    public LaunchApiHandler(@NotNull SandboxApiRouter sandboxAppApiRuntime,
                            @NotNull SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

}
