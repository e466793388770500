// Stand-in for the mini-app runtime's parsed API call: the name, the argument JSON, and where an asynchronous answer goes. Called members only.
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
}
