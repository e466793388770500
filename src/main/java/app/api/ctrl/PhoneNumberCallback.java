package app.api.ctrl;

import app.guard.RequestGuard;

import org.json.JSONObject;

/**
 * Answers the phone number call with the request's result and ends its guard, so a later call can
 * run.
 */
public class PhoneNumberCallback {
    public final GetPhoneNumberApi handler;

    public PhoneNumberCallback(GetPhoneNumberApi handler) {
        this.handler = handler;
    }

    public void onSuccess(JSONObject data) {
        RequestGuard.finish(handler.getApiName());
        handler.callbackOk(null, data);
    }

    public void onFail(String message) {
        RequestGuard.finish(handler.getApiName());
        handler.callbackFail(message, null, 0);
    }
}
