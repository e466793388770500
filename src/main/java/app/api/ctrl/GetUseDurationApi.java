/*
 * Reports how long the mini app has been in use: it reads the tracked duration and answers with
 * {"duration": n}, or with an empty callback.
 */
package app.api.ctrl;

import app.bridge.ErrorCallback;
import app.api.BaseApiHandler;
import app.usage.DurationHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUseDurationApi extends BaseApiHandler {
    public GetUseDurationApi(String api, int fromWhere, ErrorCallback callback) {
        super(api, fromWhere, callback);
    }

    /**
     * 获取小程序的使用时长
     */
    @Override
    public void act() {
        long duration = DurationHolder.tracker.getDuration();
        // Only -1 takes the empty branch. Any other value, including 0, is sent back as the
        // payload.
        if (duration != -1L) {
            JSONObject event = new JSONObject();
            try {
                event.put("duration", duration);
                callbackSuccess(null, event);
            } catch (JSONException e) {
                callbackException(e);
            }
        } else {
            callbackEmpty();
        }

    }

    @Override
    public String getApiName() {
        return "getUseDuration";
    }
}
