/*
 * Abstract base for API handlers that turns the outcome of one call into an ApiCallResult JSON
 * string and delivers it to the render view that made the call. Each result is labelled with the
 * subclass's getMethodName(). buildErrorJson and successResult only return the string. sendData
 * and sendErrorResult build a fail result and pass it to dispatchToWebView. That method sends the
 * string through the host's WebViewManager, keyed by the view id and callbackId.
 */
package app.bridge;

import android.util.ArrayMap;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapp.WebViewManager;
import com.tt.miniapphost.AppBrandLogger;

import app.depend.AppHolder;
import app.core.SdkContext;
import app.host.MiniAppContext;
import app.render.RenderView;
import app.util2.CommonUtils;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API结果发送器
 * 负责处理API调用结果并发送到WebView
 */
public abstract class ApiResultSender implements ApiHandler {
    public String apiName;
    /**
     * Identifies the pending script callback that receives the result; dispatchToWebView forwards
     * it unchanged with each string.
     */
    public int callbackId;
    /**
     * May be null, in which case every send through dispatchToWebView is dropped silently.
     */
    public RenderView webView;

    public abstract String getEventName();

    public String joinStrings(String prefix, String suffix) {
        return CommonUtils.concatThreeStrings(prefix, "", suffix);
    }

    public abstract String getMethodName();

    @Override
    public boolean isEnabled() {
        // Always enabled unless a subclass overrides it.
        return true;
    }

    public ApiResultSender(RenderView webView, String apiName, int callbackId) {
        this.apiName = apiName;
        this.callbackId = callbackId;
        this.webView = webView;
    }

    public String buildErrorJson(Throwable throwable) {
        // A fail result that carries the throwable, returned as a string and not dispatched.
        ApiCallResult.Builder resultBuilder = ApiCallResult.Builder.createFail(getMethodName());
        resultBuilder.setThrowable(throwable);
        return resultBuilder.build().toString();
    }

    public String successResult() {
        ApiCallResult.Builder resultBuilder = ApiCallResult.Builder.createOk(getMethodName());
        return resultBuilder.build().toString();
    }

    public void sendData(String data) {
        // The data string is attached as extraInfo on a fail result, not as responseData.
        ApiCallResult.Builder resultBuilder = ApiCallResult.Builder.createFail(getMethodName());
        resultBuilder.extraInfo = data;
        this.dispatchToWebView(resultBuilder.build().toString());
    }

    public void dispatchToWebView(String data) {
        // With no view there is nowhere to deliver the result, so nothing is sent and nothing is
        // reported.
        if (this.webView != null) {
            SdkContext sdkContext = AppHolder.get();
            int viewId = this.webView.getWebViewId();
            int callbackId = this.callbackId;

            // The cast requires AppHolder.get() to return a MiniAppContext; any other SdkContext
            // throws ClassCastException here.
            WebViewManager webViewManager = ((MiniAppContext) sdkContext).getWebViewManager();
            if (webViewManager != null) {
                webViewManager.invokeHandler(viewId, callbackId, data);
            }
        }
    }

    /**
     * Produces responseData shaped as {"data":{"errCode":code,"errMsg":message}}; for example code
     * 1001 with "denied" yields {"data":{"errCode":1001,"errMsg":"denied"}} on a fail result.
     */
    public void sendErrorResult(int code, String message) {
        Map<String, Object> errorData = new ArrayMap();
        Map<String, Object> result = new ArrayMap();
        JSONObject dataJson = new JSONObject();
        JSONObject resultJson = new JSONObject();

        errorData.put("errCode", code);
        errorData.put("errMsg", message);

        // 构建data对象
        Set<Map.Entry<String, Object>> dataEntries = errorData.entrySet();
        try {
            for (Map.Entry<String, Object> entry : dataEntries) {
                dataJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled object is still used below.
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }

        // The filled JSONObject is nested as a value, so the result holds an object under "data"
        // and not a string.
        result.put("data", dataJson);

        // 构建最终result对象
        Set<Map.Entry<String, Object>> resultEntries = result.entrySet();
        try {
            for (Map.Entry<String, Object> entry : resultEntries) {
                resultJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }

        ApiCallResult.Builder resultBuilder = ApiCallResult.Builder.createFail(getMethodName());
        resultBuilder.responseData = resultJson;
        this.dispatchToWebView(resultBuilder.build().toString());
    }
}
