/*
 * Abstract SandboxComponent that passes its API router and JS core straight to the parent
 * constructor.
 */
package app.bridge;

public abstract class ServiceBase extends SandboxComponent
{
  public ServiceBase(SandboxApiRouter sandboxApiRouter, SandboxJsCore sandboxJsCore)
  {
    super(sandboxApiRouter, sandboxJsCore);
  }
}
