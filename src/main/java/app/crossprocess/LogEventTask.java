/*
 * Holds a named event with its JSON data and, when onFinished runs, sends both through BridgeHub
 * as an "actionLog" event marked logEventVersion V3.
 */
package app.crossprocess;

import app.bridge.BridgeHub;
import app.bridge.VoidCallback;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;

public final class LogEventTask implements VoidCallback {
    public final String eventName;
    public final JSONObject eventData;

    public LogEventTask(String eventName, JSONObject eventData) {
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void onFinished() {
        CrossProcessDataEntity.a builder = new CrossProcessDataEntity.a();
        // V3 payloads carry only a name and a JSON object, unlike the V1 fields of ActionLogTask.
        builder.a("logEventVersion", "V3");
        builder.a("logEventName", this.eventName);
        builder.a("logEventData", this.eventData);
        BridgeHub.sendEvent("actionLog", builder.a());
    }
}
