// Stand-in for the mini-app runtime's parsed API call: the name, the argument JSON, where an asynchronous answer goes, and
// the runtime that made the call (a task's events go back to it as calls of their own). Called members only.
package app.bridge;

public class ApiParamParser {
    public interface Answer {
        void onAnswer(ApiResponse response);
    }

    public final String apiName;
    public final String rawParams;
    public final org.json.JSONObject params;
    public boolean nativeBufferMode;
    /** Whether read bytes go back as native buffers. */
    public boolean returnBuffers;
    public Answer answer;
    /** The runtime that made the call: the game's JS side unless a call is built for another. */
    public ApiRuntime runtime = app.host.MiniAppContext.getInstance().getJsCore();

    public ApiParamParser(String apiName, String rawParams) {
        this.apiName = apiName;
        this.rawParams = rawParams;
        org.json.JSONObject json;
        try {
            json = new org.json.JSONObject(rawParams == null ? "{}" : rawParams);
        } catch (org.json.JSONException e) {
            json = new org.json.JSONObject();
        }
        this.params = json;
    }

    /** The parameter when it is of the asked type, else null. */
    public Object getParam(String name, Class<?> type) {
        Object value = params.opt(name);
        return type.isInstance(value) ? value : null;
    }

    /** A call one runtime makes to another (a task's state event to the game), with its parameters. */
    public static class Builder {
        private final ApiParamParser call;

        private Builder(ApiParamParser call) {
            this.call = call;
        }

        public static Builder create(ApiRuntime runtime, String apiName, org.json.JSONObject params) {
            ApiParamParser call = new ApiParamParser(apiName, params.toString());
            call.runtime = runtime;
            return new Builder(call);
        }

        public ApiParamParser build() {
            return call;
        }
    }
}
