package app.core.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the fields of the more-games list header (banner, targetApp or targetUrl) and builds
 * them into one JSON object.
 */
public class HeaderBuilder {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public JSONObject build() {
        JSONObject header = new JSONObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                header.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                // keys are never null
            }
        }
        return header;
    }
}
