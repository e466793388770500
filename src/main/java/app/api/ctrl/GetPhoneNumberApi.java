/*
 * Handles the phone-number request. After a duplicate-call check it reads the
 * disableBindPhoneNumber flag from the JSON parameters, then schedules a PhoneNumberRequest on the
 * background scheduler. The result is delivered through a PhoneNumberCallback that wraps this
 * handler.
 */
package app.api.ctrl;

import app.bridge.AppBrandUtils;
import app.bridge.ErrorCallback;
import app.bridge.TaskSchedulers;
import app.api.BaseApiHandler;
import app.guard.RequestGuard;
import app.schema.PhoneNumberRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhoneNumberApi extends BaseApiHandler {
    public boolean bindPhoneEnabled = true;
    public boolean disableBindPhoneNumber = false;

    public GetPhoneNumberApi(String api, int fromWhere, ErrorCallback callback) {
        super(api, fromWhere, callback);
    }

    @Override
    public String getApiName() {
        return "_serviceGetPhoneNumber";
    }

    @Override
    public void act() {
        // Stops here when RequestGuard reports the call as a duplicate, so no request is
        // scheduled.
        if (RequestGuard.isDuplicate("_serviceGetPhoneNumber", callback)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(paramsJson);
            // optBoolean yields false when the key is absent. Malformed parameters are only
            // logged, the field keeps its earlier value (false by default) and the request is
            // still scheduled.
            disableBindPhoneNumber = jsonObject.optBoolean(
                    "disableBindPhoneNumber"
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PhoneNumberCallback callback2 = new PhoneNumberCallback(this);
        AppBrandUtils.scheduleTask(
            new PhoneNumberRequest(true, disableBindPhoneNumber, callback2),
            TaskSchedulers.background,
            true
        );
    }

}
