package app.bridge;

import app.lang.NullChecks;

public final class SandboxRuntime extends AbstractOperateDownloadHandler {
    public SandboxRuntime(SandboxApiRouter sandboxAppApiRuntime, ApiInfoEntity apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
        // The checks run after super, so the superclass constructor has already received the
        // arguments. Either null then throws.
        if (sandboxAppApiRuntime == null) {
            NullChecks.throwParameterIsNull("sandboxAppApiRuntime");
            throw null;
        }
        if (apiInfoEntity == null) {
            NullChecks.throwParameterIsNull("apiInfoEntity");
            throw null;
        }
    }
}
