package app.bridge;

import app.bridge2.ServiceRegistry;

/**
 * operateDownloadTask 接口
 */
public abstract class AbstractOperateDownloadHandler extends AbsAsyncApiHandler {
    public AbstractOperateDownloadHandler(SandboxApiRouter paramSandboxApiRouter, SandboxApis apiInfoEntity) {
        super(paramSandboxApiRouter, apiInfoEntity);
    }

    @Override
    public final void handleApiAsync(ApiParamParser paramParser) {
        String str1 = paramParser.apiName;
        ApiResponse apiResponse = null;

        // Missing gives a missing-param error; a non-Integer gives a type error.
        Object downloadTaskIdObj = paramParser.getParam("downloadTaskId", Integer.class);
        Integer downloadTaskId = null;
        if (downloadTaskIdObj instanceof Integer) {
            downloadTaskId = (Integer) downloadTaskIdObj;
        } else if (downloadTaskIdObj == null) {
            apiResponse = ThrowableFormatter.buildParamMissing(str1, "downloadTaskId");
        } else {
            apiResponse = ThrowableFormatter.buildParamTypeError(str1, "downloadTaskId", "Integer");
        }

        // This is checked after downloadTaskId, so when both are bad, the operationType error
        // overwrites and is the one reported.
        Object operationTypeObj = paramParser.getParam("operationType", String.class);
        String operationType = null;
        if (operationTypeObj instanceof String) {
            operationType = (String) operationTypeObj;
        } else if (operationTypeObj == null) {
            apiResponse = ThrowableFormatter.buildParamMissing(str1, "operationType");
        } else {
            apiResponse = ThrowableFormatter.buildParamTypeError(str1, "operationType", "String");
        }

        if (apiResponse != null) {
            callbackResponse(apiResponse);
            return;
        }

        OperateDownloadHandler handler = (OperateDownloadHandler) this;
        DownloadService downloadService = ((ServiceRegistry) handler.apiRuntime).getService(DownloadService.class);
        int taskId = downloadTaskId;
        // A missing DownloadService throws instead of answering with an error.
        if (downloadService == null) {
            throw new NullPointerException();
        }
        // Only "abort" acts. Any other operation type still answers ok without doing anything.
        if ("abort".equals(operationType)) {
            DownloadTaskManager manager = DownloadTaskManager.Holder.INSTANCE;
            // Unknown or already removed task ids are ignored but still answered ok.
            if (manager.tasks.get(taskId) != null) {
                AbortRequestHolder abortRequestHolder = manager.abortRequestHolder;
                // Repeated aborts are only logged, so the flag is set once per task id.
                if (abortRequestHolder.abortedTasks.get(taskId) != null) {
                    LogUtil.logInfo("AbortRequestHolder", new Object[]{"multi cancel"});
                } else {
                    abortRequestHolder.abortedTasks.put(taskId, true);
                }
                manager.tasks.delete(taskId);
            }
        }
        handler.callbackOk();
    }
}
