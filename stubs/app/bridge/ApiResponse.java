package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the mini-app runtime's API answer: ok with its data, or a failure with the errMsg
 * text and an error code.
 */
public class ApiResponse {
    public final String apiName;
    public final String message;
    public final String errorMsg;
    public final int code;
    public final boolean success;
    public final JSONObject data;
    public boolean shouldMonitor;

    private ApiResponse(String apiName, String message, int code, boolean success, JSONObject data) {
        this.apiName = apiName;
        this.message = message;
        this.errorMsg = message;
        this.code = code;
        this.success = success;
        this.data = data;
    }

    public static ApiResponse success(String apiName, JSONObject data) {
        return new ApiResponse(apiName, null, 0, true, data);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            if (data != null) {
                java.util.Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    json.put(key, data.get(key));
                }
            }
            if (success) {
                json.put("errMsg", apiName + ":ok");
            } else {
                json.put("errMsg", apiName + ":fail " + message);
                json.put("errCode", code);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public static class Builder {
        private final String apiName;
        private final String message;
        private final int code;

        private Builder(String apiName, String message, int code) {
            this.apiName = apiName;
            this.message = message;
            this.code = code;
        }

        public static Builder create(String apiName, String message, int code) {
            return new Builder(apiName, message, code);
        }

        public static Builder withError(String apiName, String message, int code) {
            return new Builder(apiName, message, code);
        }

        public static Builder error(String apiName, String message, int code) {
            return new Builder(apiName, message, code);
        }

        public ApiResponse build() {
            return new ApiResponse(apiName, message, code, false, null);
        }
    }
}
