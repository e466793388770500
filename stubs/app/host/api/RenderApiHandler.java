// Stand-in for the mini-app runtime's page (web-view) API handler base (imported under seven names; this is the one class): built with the page, the call's argument JSON and the callback id; act() runs the API, and a non-empty answer goes back to the page's callback. Called members only.
package app.host.api;

public abstract class RenderApiHandler extends app.bridge.ApiResultSender {
    public final app.render.RenderView render;
    public final String args;
    public final String params;

    public RenderApiHandler(app.render.RenderView render, String args, int callbackId) {
        super(render, null, callbackId);
        this.render = render;
        this.args = args;
        this.params = args;
    }

    public abstract String act();

    public abstract String getApiName();

    @Override
    public String getMethodName() {
        return getApiName();
    }

    @Override
    public String getEventName() {
        return getApiName();
    }

    /** Runs the API and answers the page with its direct result, if any. */
    public void doAct() {
        String result;
        try {
            result = act();
        } catch (RuntimeException e) {
            result = buildErrorJson(e);
        }
        if (result != null && !result.isEmpty()) {
            dispatchToWebView(result);
        }
    }

    /** Answers the page's callback with a result. */
    public void callback(String result) {
        dispatchToWebView(result);
    }

    public String makeOkMsg() {
        return successResult();
    }

    public String makeOkMessage() {
        return successResult();
    }

    /** "api:status", the errMsg of an answer. */
    public String buildErrMsg(String apiName, String status) {
        return apiName + ":" + status;
    }
}
