package app.bridge;

import org.jetbrains.annotations.NotNull;

/**
 * Adds nothing to AbsApiInvokeHandler; both arguments must be non-null.
 */
public final class ApiInvokeHandler extends AbsApiInvokeHandler {

  public ApiInvokeHandler(@NotNull SandboxApiRouter sandboxApiRouter,
      @NotNull SandboxApis apiInfoEntity) {
    super(sandboxApiRouter, apiInfoEntity);
  }
}
