package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the mini-app runtime's API answer: the API name, its errMsg text and an error code.
 */
public class ApiResponse {
    public final String apiName;
    public final String message;
    public final int code;

    private ApiResponse(String apiName, String message, int code) {
        this.apiName = apiName;
        this.message = message;
        this.code = code;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("errMsg", apiName + ":fail " + message);
            json.put("errCode", code);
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

        public ApiResponse build() {
            return new ApiResponse(apiName, message, code);
        }
    }
}
