package app.bridge;

/**
 * This class adds no behaviour; all work happens in SandboxApiHandler.
 */
public final class SandboxApiRuntime extends SandboxApiHandler {
    public SandboxApiRuntime(SandboxApiRouter sandboxAppApiRuntime, ApiInfoEntity apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
