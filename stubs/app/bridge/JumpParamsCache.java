// Stand-in for the mini-app runtime's cache of jump parameters by app id. Called members only.
package app.bridge;

public class JumpParamsCache {
    public static class Holder {
        public static final JumpParamsCache INSTANCE = new JumpParamsCache();
    }

    private final java.util.Map<String, org.json.JSONObject> params = new java.util.HashMap<>();

    public void put(String appId, org.json.JSONObject value) {
        params.put(appId, value);
    }

    public org.json.JSONObject get(String appId) {
        return params.get(appId);
    }
}
