/*
 * Handles a visibility API call asynchronously: it reads "visible", posts a VisibilityEvent with
 * it, then finishes the call. The instance must be a VisibilityHandlerImpl, because the handler
 * casts itself to one.
 */
package app.bridge;

import app.bridge2.ServiceRegistry;

public abstract class VisibilityHandler extends AsyncApiHandler {

    public VisibilityHandler(SandboxApiRouter apiRuntime,
            SandboxApis apiInfoEntity) {
        super(apiRuntime, apiInfoEntity);

    }

    @Override
    public final void handleApiAsync(ApiParamParser paramParser) {

        String apiName = paramParser.apiName;
        Object objParam1 = paramParser.getParam("visible", Boolean.class);
        Boolean visible = null;
        if (objParam1 instanceof Boolean) {
            visible = ((Boolean) objParam1);
        }
        // A missing or non-Boolean "visible" defaults to true.
        visible = visible == null ? true : visible;

        VisibilityHandlerImpl handlerImpl = (VisibilityHandlerImpl) this;
        // 把可见状态事件发送出去
        ContextBase2 eventSender = ((ServiceRegistry) handlerImpl.context)
                .getService(ContextBase2.class);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(visible, "paramParser.visible");
        boolean visible1 = visible;
        // If no ContextBase2 service is registered, an exception is thrown before any event is
        // posted or finish is called.
        if ((ContextualWrapper) eventSender == null) {
            throw null;
        }
        FeatureFlagReader.post(new VisibilityEvent(visible1));

        handlerImpl.finish();
    }

}
