/*
 * Holds one action-log record and, when onFinished is called, passes each field with its key,
 * marked logEventVersion V1, to BridgeHub as an "actionLog" event.
 */
package app.crossprocess;

import app.bridge.BridgeHub;
import app.bridge.VoidCallback;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;

public final class ActionLogTask implements VoidCallback {
    public final String category;
    public final String tag;
    public final String label;
    public final long value;
    public final long extValue;
    public final JSONObject extJson;

    public ActionLogTask(String category, String tag, String label, long value, long extValue, JSONObject extJson) {
        this.category = category;
        this.tag = tag;
        this.label = label;
        this.value = value;
        this.extValue = extValue;
        this.extJson = extJson;
    }

    @Override
    public void onFinished() {
        CrossProcessDataEntity.a builder = new CrossProcessDataEntity.a();
        builder.a("logEventVersion", "V1");
        builder.a("category", this.category);
        builder.a("tag", this.tag);
        builder.a("label", this.label);
        // Both numeric fields are boxed to Long before being passed with their keys.
        builder.a("value", Long.valueOf(this.value));
        builder.a("ext_value", Long.valueOf(this.extValue));
        builder.a("ext_json", this.extJson);
        // LogEventTask sends under the same "actionLog" name, but with version V3 and different
        // keys.
        BridgeHub.sendEvent("actionLog", builder.a());
    }
}
