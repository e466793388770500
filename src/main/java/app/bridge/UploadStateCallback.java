/*
 * Turns the final result of an upload task into a state message and sends it back through the API
 * runtime under the original request id. It is built from the task's success flag, id, status
 * code, data and error message.
 */
package app.bridge;

import app.bridge2.api.callback.ApiResult;
import app.bridge2.net.upload.task.callback.UploadTaskListener;
import app.bridge2.net.upload.task.callback.UploadTaskResult;

public final class UploadStateCallback implements UploadTaskListener {
    
    public final ThrowableFormatter pageContext;
    public final ApiParamParser responseAgent;
    public final String requestId;

    @Override
    public void onResult(final UploadTaskResult requestResult) {
        Throwable throwable = requestResult.throwable;
        // A formatted throwable takes precedence over the task's own errMsg whenever a throwable
        // is present.
        String errMsg = throwable != null ? ThrowableFormatter.format(throwable) : requestResult.errMsg;

        ApiRuntime notifier = this.responseAgent.runtime;
        ApiRuntime pageNotifier = this.pageContext.router;

        ApiResult payload = new ApiResult();
        payload.put("state", (requestResult.success ? "success" : "fail"));
        payload.put("uploadTaskId", requestResult.uploadTaskId);
        // statusCode is sent as a string, so a status of 200 is sent as "200".
        payload.put("statusCode", String.valueOf(requestResult.statusCode));
        payload.put("data", requestResult.data);
        // The progress keys are present but always null in this final-state message.
        payload.put("progress", null);
        payload.put("totalBytesSent", null);
        payload.put("totalBytesExpectedToSend", null);
        payload.put("errMsg", errMsg);
        ApiResult apiResult = new ApiResult(payload);

        // The message is dispatched on the runtime held by responseAgent and built with
        // pageContext.router and the stored requestId, which ties it to the original upload
        // request.
        notifier.handleInvoke(
                ApiParamParser.Builder
                        .create(pageNotifier, this.requestId, apiResult)
                        .build()
        );
    }

    public UploadStateCallback(ThrowableFormatter pageContext, ApiParamParser responseAgent, String requestId) {
        this.pageContext = pageContext;
        this.responseAgent = responseAgent;
        this.requestId = requestId;
    }
}
