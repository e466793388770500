/*
 * Serves the synchronous getSystemInfoSync API. It gathers device information as JSON and returns
 * it as a serialized ok result, or as a fail result when gathering throws.
 */
package app.bridge;

import app.host.report.EventReporter;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;

public class SystemInfoHandler extends SyncInvokeApiHandler {
    public SystemInfoHandler(String callBackId) {
        super(callBackId);
    }

    public SystemInfoHandler(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "getSystemInfoSync";
    }

    @Override
    public String invoke() {
        try {
            // Whether the host runs a game is passed in, so the reported fields can differ between
            // games and apps.
            JSONObject object = EventReporter.getSystemInfo(AppbrandContext.getInst().getApplicationContext(), AppbrandContext.getInst().isGame());
            ApiCallResult.Builder builder = ApiCallResult.Builder.createOk("getSystemInfoSync");
            builder.responseData = object;
            return builder.build().toString();
        } catch (Exception e) {
            ApiCallResult.Builder builder = ApiCallResult.Builder.createFail("getSystemInfoSync");
            builder.setThrowable(e);
            return builder.build().toString();
        }
    }
}
