/*
 * Resolves a request type per key from settings and keeps it in a concurrent map. A cached value
 * is returned directly, so a key that is already cached does not see later settings changes.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.bdp.SettingsKey;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ConfigValueCache implements ConfigSource {

    public ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();

    @Override
    public String getValue(Context context, String key) {
        String cachedValue = key != null ? (String) this.cache.get(key) : null;
        return cachedValue != null ? cachedValue : resolveConfigValue(context.getApplicationContext(), key);
    }

    private String resolveConfigValue(Context appContext, String key) {
        // The fallback comes from the REQUEST_TYPE setting, with "default" passed along. An MP_IDS
        // entry for the key replaces it only when that entry is non-empty. For example, MP_IDS
        // {"a1":"x"} gives "x" for key "a1" and the fallback for "b2".
        String defaultRequestType = FeatureFlagReader.getSettingsString(appContext, "default",
                new Enum[]{SettingsKey.BDP_TTREQUEST_CONFIG, SettingsKey.TtRequestConfig.REQUEST_TYPE});
        String resolvedValue = defaultRequestType;

        // A null key gets the fallback and is never stored, because ConcurrentHashMap rejects null
        // keys. It is therefore resolved again on every call.
        if (key != null) {
            JSONObject mpIdsConfig = FeatureFlagReader.getSettingsJson(appContext,
                    new Enum[]{SettingsKey.BDP_TTREQUEST_CONFIG, SettingsKey.TtRequestConfig.MP_IDS});
            if (mpIdsConfig != null) {
                String mpIdResolved = mpIdsConfig.optString(key);
                if (!TextUtils.isEmpty(mpIdResolved)) {
                    resolvedValue = mpIdResolved;
                }
            }

            cache.put(key, resolvedValue);
        }

        return resolvedValue;
    }
}
