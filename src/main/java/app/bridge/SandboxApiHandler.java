package app.bridge;

public final class SandboxApiHandler extends BaseSandboxApiHandler {
    public SandboxApiHandler(SandboxApiRouter sandboxAppApiRuntime, ApiInfoEntity apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
        // Both arguments must be non-null; this check runs only after super has received them.
        if (sandboxAppApiRuntime == null) {
            g.i.b.g_2.a("sandboxAppApiRuntime");
            throw null;
        } else if (apiInfoEntity == null) {
            g.i.b.g_2.a("apiInfoEntity");
            throw null;
        }
    }
}
