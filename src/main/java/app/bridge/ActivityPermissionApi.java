/*
 * Handles an asynchronous bridge call by registering an activity-result listener on the host
 * activity service's context and then asking the host dependency manager to start a host activity
 * request from the session's current activity. The listener is registered before the start is
 * tried. If the host refuses to start, callbackFail reports the failure to the caller.
 */
package app.bridge;

import android.app.Activity;

import app.depend.inject.HostDependManager;
import app.bridge2.ServiceRegistry;

public final class ActivityPermissionApi extends AsyncApiHandler {
    public ActivityPermissionApi(SandboxApiRouter sandboxAppApiRuntime, SandboxApis apiInfoEntity) {
        super(sandboxAppApiRuntime, apiInfoEntity);
    }

    @Override
    public void handleApiAsync(ApiParamParser apiParamParser) {
        HostActivityService hostActivityService = ((ServiceRegistry) runtime).getService(HostActivityService.class);
        HostActivityService.Callback callback = new HostActivityService.Callback() {
        };
        HostActivityServiceImpl serviceImpl = (HostActivityServiceImpl) hostActivityService;
        ((ServiceRegistry) serviceImpl.context).getService(ActivityResultService.class).addListener(new HostActivityResultListener(serviceImpl, callback));
        HostDependManager hostDependManager = HostDependManager.Holder.INSTANCE;
        Activity activity = ((AppSession) serviceImpl.context).getActivity();
        // A missing activity throws instead of failing the call through callbackFail.
        if (activity == null) {
            throw new NullPointerException();
        }
        if (!hostDependManager.tryStart(activity, new HostActivityRequest())) {
            callbackFail();
        }
    }
}
