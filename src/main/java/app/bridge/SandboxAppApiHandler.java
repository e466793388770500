/*
 * Asynchronous sandbox API handler that looks up ContextBase2 in the runtime's service registry
 * and posts a Listener wrapping an empty callback. A missing service throws NullPointerException
 * before anything is posted.
 */
package app.bridge;

import app.bridge2.ServiceRegistry;

public final class SandboxAppApiHandler extends AsyncApiHandler {
    public SandboxAppApiHandler(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

    @Override
    public void handleApiAsync(ApiParamParser apiInvokeInfo) {
        ContextBase2 service = ((ServiceRegistry) runtime).getService(ContextBase2.class);
        ContextBase2.Callback callback = new ContextBase2.Callback() {};
        if (service == null) {
            throw new NullPointerException();
        }
        FeatureFlagReader.post(new Listener(callback));
    }
}
