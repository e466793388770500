/*
 * Passes a runtime router and an API set to its base handler, then throws if either argument is
 * null.
 */
package app.bridge;

public class SandboxApiHandler extends BaseSandboxApiHandler {
    public SandboxApiHandler(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
        // These null checks run only after super has already received both arguments.
        if (sandboxAppApiRuntime == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "sandboxAppApiRuntime");
            throw null;
        } else if (apiInfoEntity == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "apiInfoEntity");
            throw null;
        }
    }
}
