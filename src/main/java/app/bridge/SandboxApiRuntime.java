package app.bridge;

/**
 * This class adds no behaviour; all work happens in SandboxApiHandler.
 */
public final class SandboxApiRuntime extends SandboxApiHandler {
    public SandboxApiRuntime(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
