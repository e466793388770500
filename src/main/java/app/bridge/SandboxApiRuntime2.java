package app.bridge;

/**
 * Adds nothing to SandboxApiHandlerBase and only passes both constructor arguments through.
 */
public final class SandboxApiRuntime2 extends SandboxApiHandlerBase {
   public SandboxApiRuntime2(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
      super(sandboxAppApiRuntime, apiInfoEntity);
   }
}
