// Stand-in for the mini-app runtime's synchronous JSON API handler: invoke() answers at once; run through the API factory, the answer goes back through the result channel. Called members only.
package app.bridge;

public abstract class SyncInvokeApiHandler extends app.api.BaseApiHandler {
    public SyncInvokeApiHandler(String args) {
        super(args, 0, null);
    }

    public SyncInvokeApiHandler(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    public abstract String invoke();

    @Override
    public void act() {
        doCallbackByApiHandler(invoke());
    }

    public String successResult() {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.createOk(getApiName()).build().toString();
    }

    public String errorResult(String message) {
        com.tt.frontendapiinterface.ApiCallResult.Builder builder = com.tt.frontendapiinterface.ApiCallResult.Builder.createFail(getApiName());
        builder.extraInfo = message;
        return builder.build().toString();
    }

    /** The answer: ok or fail with the message, the data's entries beside errMsg. */
    public String makeResult(boolean ok, java.util.Map<String, Object> data, String message, Throwable error) {
        com.tt.frontendapiinterface.ApiCallResult.Builder builder = ok
                ? com.tt.frontendapiinterface.ApiCallResult.Builder.createOk(getApiName())
                : com.tt.frontendapiinterface.ApiCallResult.Builder.createFail(getApiName());
        builder.extraInfo = message;
        if (data != null) {
            builder.responseData = new org.json.JSONObject(data);
        }
        return builder.setThrowable(error).build().toString();
    }

    public String makeResult(boolean ok, String message) {
        return makeResult(ok, null, message, null);
    }

    public String makeResultWithData(boolean ok, java.util.Map<String, Object> data, String message, Throwable error) {
        return makeResult(ok, data, message, error);
    }

    public String makeDataResult(boolean ok, java.util.Map<String, Object> data, String message, Throwable error) {
        return makeResult(ok, data, message, error);
    }

    public String makeOkResult() {
        return successResult();
    }

    public String makeOkMsg() {
        return successResult();
    }

    public String makeFailMsg(String message) {
        return errorResult(message);
    }

    public String appNotRunning(String message) {
        return errorResult(message);
    }

    public String makeOkMsgWithData(org.json.JSONObject data) {
        com.tt.frontendapiinterface.ApiCallResult.Builder builder = com.tt.frontendapiinterface.ApiCallResult.Builder.createOk(getApiName());
        builder.responseData = data;
        return builder.build().toString();
    }
}
