/*
 * Concrete storage API that adds nothing to StorageApiHandler and only forwards its router and API
 * info.
 */
package app.bridge;

public final class SandboxStorageApi extends StorageApiHandler {
    public SandboxStorageApi(SandboxApiRouter sandboxApiRouter, SandboxApis apiInfoEntity) {
        super(sandboxApiRouter, apiInfoEntity);
    }
}
