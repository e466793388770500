/*
 * Passes its sandbox runtime and API info to SandboxApiHandler and adds no behavior.
 */
package app.bridge;

public final class SandboxApi extends SandboxApiHandler {
    public SandboxApi(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }
}
