// Stand-in for the mini-app runtime's request for the user's phone number from the host account (the host's sign-in is not rebuilt: the number bound to the account is a setting, none by default). Called members only.
package app.schema;

import app.api.ctrl.PhoneNumberCallback;
import app.bridge.VoidCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberRequest implements VoidCallback {
    /** The phone number bound to the host account; null when none is bound. */
    public static volatile String boundPhoneNumber;

    private final boolean disableBindPhoneNumber;
    private final PhoneNumberCallback callback;

    public PhoneNumberRequest(boolean encrypted, boolean disableBindPhoneNumber, PhoneNumberCallback callback) {
        this.disableBindPhoneNumber = disableBindPhoneNumber;
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        String phone = boundPhoneNumber;
        if (phone == null) {
            callback.onFail(disableBindPhoneNumber ? "no phone number bound" : "bind phone number is not supported");
            return;
        }
        try {
            callback.onSuccess(new JSONObject().put("phoneNumber", phone));
        } catch (JSONException e) {
            callback.onFail(e.toString());
        }
    }
}
