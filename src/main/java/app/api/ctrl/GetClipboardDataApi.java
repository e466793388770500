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
 * API "getClipboardData": the text on the clipboard as {"data": text}, "" when there is none.
 */
public class GetClipboardDataApi extends BaseApiHandler {

    public GetClipboardDataApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public void act() {
        ClipboardManager clipboard = (ClipboardManager) AppbrandContext.getInst().getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence text = clip != null && clip.getItemCount() > 0 ? clip.getItemAt(0).getText() : null;
        try {
            callbackOk(null, new JSONObject().put("data", text == null ? "" : text.toString()));
        } catch (JSONException e) {
            callbackException(e);
        }
    }

    @Override
    public String getApiName() {
        return "getClipboardData";
    }
}
