package app.bridge;

/**
 * Adds nothing to SyncApiHandler; both arguments go straight to the base.
 */
public final class CheckAppInstallHandler extends PackageInstallChecker {
    public CheckAppInstallHandler(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
