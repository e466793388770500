// Stand-in for the ad SDK network layer's config store (renamed). Called members only.
package app.net.adnet;

public class AdNetConfig {
    private static final AdNetConfig INSTANCE = new AdNetConfig();

    public static AdNetConfig getInstance() {
        return INSTANCE;
    }

    public static java.io.File getCacheDir(android.content.Context context) {
        return new java.io.File(context.getCacheDir(), "adnet");
    }

    public void saveData(android.content.Context context, java.util.Map<String, String> data) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences("adnet_config", 0).edit();
        for (java.util.Map.Entry<String, String> entry : data.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
