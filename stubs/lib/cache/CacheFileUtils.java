// Stand-in for the mini-app runtime's more-games helpers (one of the CacheFileUtils names): record encoding, exception reports and login parameters as report params. Called members only.
package lib.cache;

public class CacheFileUtils {
    public static byte[] encodeRecord(Object[] parts) {
        return extra.api.utils.CacheFileUtils.formatLine(parts).concat("\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    public static final java.util.List<String> reports = new java.util.ArrayList<>();

    public static void reportException(String name, int code, org.json.JSONObject params) {
        reports.add(name + ":" + code);
    }

    public static ParamsBuilder toParams(app.schema.LoginParams params) {
        return new ParamsBuilder(params);
    }

    public static class ParamsBuilder {
        private final app.schema.LoginParams params;

        ParamsBuilder(app.schema.LoginParams params) {
            this.params = params;
        }

        public org.json.JSONObject build() {
            org.json.JSONObject json = new org.json.JSONObject();
            try {
                json.put("scene", params == null ? null : params.scene);
            } catch (org.json.JSONException e) {
                // a string value is always taken
            }
            return json;
        }
    }
}
