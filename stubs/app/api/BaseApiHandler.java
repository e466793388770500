// Stand-in for the mini-app runtime's JS-bridge API handler base: a handler is built with the call's argument JSON, the caller's callback id and the result channel; act() runs the API and every result goes back through the channel as {"errMsg":"<api>:ok|fail ...", ...data}. Called members only.
package app.api;

public abstract class BaseApiHandler {
    public final String args;
    public final String paramsJson;
    public final String data;
    public final String params;
    public final String requestData;
    public final int callbackId;
    public final app.bridge.ErrorCallback callback;

    public BaseApiHandler(String args, int callbackId, app.bridge.ErrorCallback callback) {
        this.args = args;
        this.paramsJson = args;
        this.data = args;
        this.params = args;
        this.requestData = args;
        this.callbackId = callbackId;
        this.callback = callback;
    }

    /** A handler names its API by getApiName or (the older handlers) getActionName. */
    public String getApiName() {
        return getActionName();
    }

    public String getActionName() {
        return null;
    }

    /** The API's work; the older handlers name their entry handle or execute. */
    public void act() {
        handle();
    }

    public void handle() {
        execute();
    }

    /** Runs the API; a throw is answered as a failure. */
    public void doAct() {
        try {
            act();
        } catch (Throwable e) {
            callbackException(e);
        }
    }

    public void doCallbackByApiHandler(String result) {
        if (callback != null) {
            callback.onError(callbackId, result);
        }
    }

    private void answer(boolean ok, String message, org.json.JSONObject data) {
        org.json.JSONObject result = new org.json.JSONObject();
        try {
            if (data != null) {
                java.util.Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    result.put(key, data.get(key));
                }
            }
            String errMsg = getApiName() + (ok ? ":ok" : ":fail");
            if (!android.text.TextUtils.isEmpty(message)) {
                errMsg += " " + message;
            }
            result.put("errMsg", errMsg);
        } catch (org.json.JSONException e) {
            // the keys come from a JSONObject, so they are valid
        }
        doCallbackByApiHandler(result.toString());
    }

    public void callbackOk(String message, org.json.JSONObject data) {
        answer(true, message, data);
    }

    public void callbackSuccess(String message, org.json.JSONObject data) {
        answer(true, message, data);
    }

    public void callbackEmpty() {
        answer(true, null, null);
    }

    public void callbackFail(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public void callbackException(Throwable e) {
        answer(false, String.valueOf(e), null);
    }

    public void fail(String message) {
        answer(false, message, null);
    }

    public void sendResult(String message, org.json.JSONObject data) {
        answer(true, message, data);
    }

    public void sendError(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public boolean isShareEnabled() {
        return false;
    }

    public void sendResult(boolean ok, java.util.Map<String, Object> data, String message) {
        answer(ok, message, data == null ? null : new org.json.JSONObject(data));
    }

    public void callbackFail(Throwable e) {
        callbackException(e);
    }

    public void callbackFail(String message, Throwable e) {
        answer(false, e == null ? message : message + " " + e, null);
    }

    /** The runtime's own part of an API this host does not hold (a screen recorder): answered as not supported. */
    public void execute() {
        fail("feature is not supported in app");
    }

    public void success(String message, org.json.JSONObject data) {
        answer(true, message, data);
    }

    public void fail(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public void fail(Throwable e) {
        callbackException(e);
    }

    public void callbackFailure(String message) {
        answer(false, message, null);
    }

    public void callbackFail(String message) {
        answer(false, message, null);
    }

    public void callbackError(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public void callbackWithMsg(boolean ok, String message) {
        answer(ok, message, null);
    }

    public void callbackResult(boolean ok) {
        answer(ok, null, null);
    }

    /** The older handlers' answers: done, or failed with a message, an error or extra data. */
    public void complete() {
        answer(true, null, null);
    }

    public void run() {
        answer(true, null, null);
    }

    public void callbackLaunchError(String message) {
        answer(false, message, null);
    }

    public void callbackLaunchError(Throwable e) {
        callbackException(e);
    }

    public void callbackLaunchError(String message, org.json.JSONObject data) {
        answer(false, message, data);
    }

    public void callbackLaunchError(String message, Object data, int code) {
        answer(false, message, data instanceof org.json.JSONObject ? (org.json.JSONObject) data : null);
    }

    public void callbackFailMsg(String message) {
        answer(false, message, null);
    }

    public void callbackFailCode(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public void callbackFailWithCode(String message, org.json.JSONObject data, int code) {
        answer(false, message, data);
    }

    public void callbackParamMissing(String param) {
        answer(false, String.format("params %s is required", param), null);
    }
}
