// Stand-in for the mini-app runtime's key-value storage of the running mini app (imported under two packages; this is the one class): values with their data type, kept in the app's shared preferences. Called members only.
package app.host.storage;

public class StorageCleaner {
    private static android.content.SharedPreferences prefs() {
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        com.tt.miniapphost.entity.AppInfoEntity appInfo = app.host.MiniAppContext.getInstance().appInfo;
        String name = "tma_storage_" + (appInfo == null || appInfo.appId == null ? "default" : appInfo.appId);
        return context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
    }

    public static String getNormalizedKey(String key) {
        return key == null ? "" : key.trim();
    }

    public static boolean storeValue(String key, String data, String dataType) throws java.io.IOException {
        org.json.JSONObject value = new org.json.JSONObject();
        try {
            value.put("data", data);
            value.put("dataType", dataType);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
        return prefs().edit().putString(getNormalizedKey(key), value.toString()).commit();
    }

    /** The stored value as {"data":..,"dataType":..}, or null. */
    public static org.json.JSONObject getValue(String key) {
        String text = prefs().getString(getNormalizedKey(key), null);
        if (text == null) {
            return null;
        }
        try {
            return new org.json.JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public static boolean clearAll() {
        return prefs().edit().clear().commit();
    }
}
