/*
 * Concrete sandbox file API that inherits all its path checks from SandboxApiBase and only passes
 * its constructor arguments through.
 */
package app.bridge;

public final class SandboxFileApi extends SandboxApiBase {
    public SandboxFileApi(SandboxApiRouter sandboxApiRouter, SandboxApis apiInfoEntity) {
        super(sandboxApiRouter, apiInfoEntity);
    }
}
