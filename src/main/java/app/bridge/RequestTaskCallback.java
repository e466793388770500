/*
 * Turns the result of an HTTP request task into an invocation payload and sends it back through
 * the runtime of the original API call, keyed by callbackId. Completion and abort both produce the
 * same eight keys, so the receiving side reads one shape. An abort fills only state, the task id
 * and errMsg "abort".
 */
package app.bridge;

import android.text.TextUtils;

import app.bridge2.api.callback.ApiResult;
import app.bridge.service.protocol.request.http.callback.RequestCallback;
import app.common.util.CacheFileUtils;

import app.net.http.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RequestTaskCallback implements RequestCallback {

    public final String callbackId;
    public final ThrowableFormatter apiRuntime;
    public final boolean returnBuffers;
    public final ApiParamParser apiInvokeInfo;

    @Override
    public void onRequestResult(HttpRequest.RequestResult requestResult) {
        JSONArray jsonArray;
        // Native buffers are attached only to responses typed "arraybuffer"; for any other type
        // the key is null.
        if (TextUtils.equals(requestResult.responseType, "arraybuffer")) {
            jsonArray = CacheFileUtils.toBufferArray(requestResult.nativeBuffers, this.returnBuffers);
        } else {
            jsonArray = null;
        }
        Throwable e = requestResult.throwable;
        // A thrown error takes precedence over the result's message for errMsg.
        String errMsg = e != null ? ThrowableFormatter.format(e) : requestResult.message;
        ApiRuntime invokeRuntime = this.apiInvokeInfo.runtime;
        ApiRuntime handlerRuntime = this.apiRuntime.router;
        String callbackId = this.callbackId;
        Integer requestTaskId = requestResult.requestTaskId;
        String state = requestResult.success ? "success" : "fail";
        JSONObject header = requestResult.header;
        // The status code is sent as a string, so 404 becomes "404".
        String statusCode = String.valueOf(requestResult.statusCode);
        // prefetchStatus 1 marks a prefetched response; any other value gives false.
        Boolean isPrefetch = requestResult.prefetchStatus == 1;
        String data = requestResult.data;
        ApiResult builder = new ApiResult();
        builder.put("state", state);
        builder.put("requestTaskId", requestTaskId);
        builder.put("header", header);
        builder.put("statusCode", statusCode);
        builder.put("isPrefetch", isPrefetch);
        builder.put("__nativeBuffers__", jsonArray);
        builder.put("data", data);
        builder.put("errMsg", errMsg);
        // The builder is wrapped in a new ApiResult, and the invocation, built for apiRuntime's
        // router and the callback id, is handled by the runtime of the original call.
        ApiResult params = new ApiResult(builder);
        invokeRuntime.handleInvoke(ApiParamParser.Builder.create(handlerRuntime, callbackId, params).build());
    }

    @Override
    public void onTaskAbort(HttpRequest.RequestTask requestTask) {
        ApiRuntime invokeRuntime = this.apiInvokeInfo.runtime;
        ApiRuntime handlerRuntime = this.apiRuntime.router;
        String callbackId = this.callbackId;
        Integer requestTaskId = requestTask.requestTaskId;
        ApiResult builder = new ApiResult();
        builder.put("state", "fail");
        builder.put("requestTaskId", requestTaskId);
        // Explicit nulls keep the same keys as onRequestResult.
        builder.put("header", null);
        builder.put("statusCode", null);
        builder.put("isPrefetch", null);
        builder.put("__nativeBuffers__", null);
        builder.put("data", null);
        builder.put("errMsg", "abort");
        ApiResult params = new ApiResult(builder);
        invokeRuntime.handleInvoke(ApiParamParser.Builder.create(handlerRuntime, callbackId, params).build());
    }

    public RequestTaskCallback(ThrowableFormatter apiRuntime, boolean returnBuffers,
                               ApiParamParser apiInvokeInfo, String callbackId) {
        this.apiRuntime = apiRuntime;
        this.returnBuffers = returnBuffers;
        this.apiInvokeInfo = apiInvokeInfo;
        this.callbackId = callbackId;
    }
}
