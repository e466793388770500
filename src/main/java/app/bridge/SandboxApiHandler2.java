package app.bridge;

import org.jetbrains.annotations.NotNull;

/**
 * 沙盒 ApiHandler
 */
public final class SandboxApiHandler2 extends SandboxApiHandler {

    /**
     * Adds nothing; passes the router and API info to the base handler.
     */
    public SandboxApiHandler2(@NotNull SandboxApiRouter sandboxAppApiRuntime, @NotNull SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
