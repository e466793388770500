/*
 * Builds a JSON point record and uses that JSON text as its string form.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointEvent {
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // In org.json, putting null removes the key, so the object keeps only the timestamp
            // and toString gives {"timestamp":0}.
            jSONObject.put("name", (Object) null);
            jSONObject.put("timestamp", 0L);
            jSONObject.put("extra", (Object) null);
        } catch (JSONException e2) {
            AppBrandLogger.eWithThrowable("MpPoint", "", e2);
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        String jSONObject = toJson().toString();
        return jSONObject;
    }
}
