/*
 * Cross-process action of type "actionLog". It reads an event name and JSON data from the incoming
 * entity, passes them to EPManager.onEventV3, and logs the data when it is present. It returns
 * null in every case, so the caller gets no reply data.
 */
package app.bridge3;

import ad.reward.LogUtils;

import com.bytedance.pangolin.empower.EPManager;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;

public class ActionLogHandler implements app.mini.process.cross.handler.CrossProcessAction {

    @Override
    public CrossProcessDataEntity action(CrossProcessDataEntity data) {
        // A null entity is dropped before any key is read.
        if (data == null) {
            return null;
        }
        String eventName = data.getString("logEventName");
        JSONObject eventData = data.getJSONObject("logEventData");
        EPManager.onEventV3(eventName, eventData);
        if (eventData != null) {
            LogUtils.log("AppLogHandler", eventName + " ===================小程序 SDK 埋点========================\n" + eventData.toString());
        }
        return null;
    }

    @Override
    public String getType() {
        return "actionLog";
    }
}
