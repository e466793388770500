// Stand-in for the mini-app runtime's sandbox answer builder. Called members only.
package app.bridge;

public class ApiCallResult {
    public static class Builder {
        private final String apiName;
        private final String message;
        private final int code;

        Builder(String apiName, String message, int code) {
            this.apiName = apiName;
            this.message = message;
            this.code = code;
        }

        public ApiResponse build() {
            return ApiResponse.Builder.create(apiName, message, code).build();
        }
    }

    public static Builder create(String apiName, String message, int code) {
        return new Builder(apiName, message, code);
    }
}
