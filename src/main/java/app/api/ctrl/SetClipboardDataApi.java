package app.api.ctrl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.api.BaseApiHandler;
import app.bridge.ErrorCallback;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API "setClipboardData": puts the "data" text on the clipboard.
 */
public class SetClipboardDataApi extends BaseApiHandler {

    public SetClipboardDataApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        try {
            String data = new JSONObject(args).optString("data");
            ClipboardManager clipboard = (ClipboardManager) AppbrandContext.getInst().getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                callbackFail("clipboard unavailable", null, 0);
                return;
            }
            clipboard.setPrimaryClip(ClipData.newPlainText("data", data));
            callbackOk(null, null);
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "setClipboardData";
    }
}
