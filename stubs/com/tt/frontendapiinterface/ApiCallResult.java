// Stand-in for the mini-app runtime's API answer: {"errMsg":"<api>:ok|fail <message>", ...data}. Called members only.
package com.tt.frontendapiinterface;

public class ApiCallResult {
    private final String text;

    private ApiCallResult(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    public static class Builder {
        private final String apiName;
        /** null: decided when built, a failure once an error message, throwable or code is set. */
        private final Boolean ok;
        public String extraInfo;
        public String errorMessage;
        public String errMsg;
        public org.json.JSONObject responseData;
        private Throwable throwable;
        private int errorCode;

        private Builder(String apiName, Boolean ok) {
            this.apiName = apiName;
            this.ok = ok;
        }

        /** An answer that is ok unless the caller sets an error (extraInfo, errMsg, a throwable or a code). */
        public static Builder create(String apiName) {
            return new Builder(apiName, null);
        }

        public static Builder createOk(String apiName) {
            return new Builder(apiName, true);
        }

        public static Builder createFail(String apiName) {
            return new Builder(apiName, false);
        }

        public static Builder buildFail(String apiName, String message, int code) {
            Builder builder = new Builder(apiName, false);
            builder.extraInfo = message;
            builder.errorCode = code;
            return builder;
        }

        public Builder setThrowable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public Builder appendError(Throwable throwable) {
            return setThrowable(throwable);
        }

        /** The built answer's text. */
        @Override
        public String toString() {
            return build().toString();
        }

        public Builder appendStackTrace(Throwable throwable) {
            return setThrowable(throwable);
        }

        public ApiCallResult build() {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                if (responseData != null) {
                    java.util.Iterator<String> keys = responseData.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        json.put(key, responseData.get(key));
                    }
                }
                String message = extraInfo != null ? extraInfo : errorMessage != null ? errorMessage : errMsg != null ? errMsg
                        : throwable != null ? String.valueOf(throwable) : null;
                boolean isOk = ok != null ? ok : message == null && errorCode == 0;
                json.put("errMsg", apiName + (isOk ? ":ok" : ":fail") + (message == null ? "" : " " + message));
                if (errorCode != 0) {
                    json.put("errCode", errorCode);
                }
            } catch (org.json.JSONException e) {
                // the keys come from a JSONObject
            }
            return new ApiCallResult(json.toString());
        }
    }

    /** The runtime's short name of a failure builder: a(api) starts it, a(error) sets the error, a() builds. */
    public static class b {
        private final Builder builder;

        private b(Builder builder) {
            this.builder = builder;
        }

        public static b a(String apiName) {
            return new b(Builder.createFail(apiName));
        }

        public b a(Throwable error) {
            builder.setThrowable(error);
            return this;
        }

        public ApiCallResult a() {
            return builder.build();
        }
    }
}
