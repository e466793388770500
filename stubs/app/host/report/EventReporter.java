package app.host.report;

import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the mini-app runtime's event reporter: puts a mini app's fields into an event.
 */
public class EventReporter {
    public static JSONObject putAppInfo(JSONObject event, AppInfoEntity entity) {
        if (entity != null) {
            try {
                event.put("mp_id", entity.appId);
                event.put("mp_name", entity.appName);
                event.put("mp_version", entity.version);
            } catch (JSONException ignored) {
            }
        }
        return event;
    }
}
