package app.bridge;

/**
 * Adds nothing to SyncApiHandler; both arguments go straight to the base.
 */
public final class SandboxApiHandler3 extends PackageInstallChecker {
    public SandboxApiHandler3(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
