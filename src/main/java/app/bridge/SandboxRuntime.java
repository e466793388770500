/*
 * Download-operation handler built from a sandbox API router and API info; it adds only null
 * checks.
 */
package app.bridge;

public final class SandboxRuntime extends AbstractOperateDownloadHandler {
    public SandboxRuntime(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
        // The checks run after super(), so the parent constructor has already received any null
        // argument.
        if (sandboxAppApiRuntime == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sandboxAppApiRuntime, "sandboxAppApiRuntime");
            throw null;
        }
        if (apiInfoEntity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiInfoEntity, "apiInfoEntity");
            throw null;
        }
    }
}
