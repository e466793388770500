package app.api.ctrl;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;
import app.crossprocess.ActionLogTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API "sendUmengEventV1": sends the game's event (category, tag, label, value, ext_value, ext_json)
 * as the host's V1 action log.
 */
public class SendUmengEventV1Api extends BaseApiHandler {

    public SendUmengEventV1Api(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        try {
            JSONObject event = new JSONObject(args);
            new ActionLogTask(event.optString("category"), event.optString("tag"), event.optString("label"),
                    event.optLong("value"), event.optLong("ext_value"), event.optJSONObject("ext_json")).onFinished();
            callbackOk(null, null);
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "sendUmengEventV1";
    }
}
