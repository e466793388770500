package app.bridge;

/**
 * Adds nothing to SyncApiHandler; both arguments go straight to the base.
 */
public final class SandboxApiHandler3 extends SyncApiHandler {
    public SandboxApiHandler3(SandboxApiRouter sandboxAppApiRuntime, PackageInstallChecker apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
