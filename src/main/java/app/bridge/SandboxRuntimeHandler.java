/*
 * Concrete handler that only passes its constructor arguments to AbstractTempFileApi.
 */
package app.bridge;

public final class SandboxRuntimeHandler extends AbstractTempFileApi {
    public SandboxRuntimeHandler(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
