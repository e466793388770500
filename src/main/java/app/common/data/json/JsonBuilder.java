package app.common.data.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects values over a base JSON object; build() gives a new object with the base's entries and the
 * collected values over them. The base object itself is never changed.
 */
public class JsonBuilder {
    public final Map<String, Object> values = new LinkedHashMap<>();
    private final JSONObject base;

    public JsonBuilder() {
        this(null);
    }

    public JsonBuilder(JSONObject base) {
        this.base = base;
    }

    public JSONObject build() {
        JSONObject json = new JSONObject();
        if (base != null) {
            Iterator<String> keys = base.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(json, key, base.opt(key));
            }
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            put(json, entry.getKey(), entry.getValue());
        }
        return json;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A float that is NaN or infinite cannot go into JSON; that entry is left out.
        }
    }
}
