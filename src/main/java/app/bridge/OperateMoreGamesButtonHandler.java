/*
 * Handles operateMoreGamesButton: reads buttonId and type from the JSON arguments and shows, hides
 * or destroys that button through the GameButtonManager singleton, then answers the caller with
 * the result.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseApiHandler;
import app.host.game.button.GameButtonManager;

public class OperateMoreGamesButtonHandler extends BaseApiHandler {

    private static final String API = "operateMoreGamesButton";
    private static final String LOG_TAG = "tma_ApiOperateMoreGamesBtnHandler";

    public OperateMoreGamesButtonHandler(String args, int apiRuntime,
                                         ErrorCallback callback) {
        super(args, apiRuntime, callback);
    }

    @Override
    public void act() {
        AppBrandLogger.d(LOG_TAG, "r49403: operateMoreGamesButton(): " + args);
        try {
            JSONObject argInfo = new JSONObject(args);
            String id = argInfo.getString("buttonId");
            String type = argInfo.getString("type");
            AppBrandLogger.d(LOG_TAG, "id:" + id + " type:" + type);
            GameButtonManager render = GameButtonManager.instance;
            if (render == null) {
                callbackWithMsg(false, "no render founded");
                return;
            }
            int real_id;
            // buttonId arrives as a JSON string and must parse as an integer: "3" works, while
            // "3a" is answered with "illegal button id".
            try {
                real_id = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                callbackWithMsg(false, "illegal button id");
                return;
            }
            // An unrecognised type leaves result false, so the call is answered as failed and no
            // button is touched.
            boolean result = false;
            if (TextUtils.equals(type, "show")) {
                result = render.setButtonVisible(real_id, true);
            } else if (TextUtils.equals(type, "hide")) {
                result = render.setButtonVisible(real_id, false);
            } else if (TextUtils.equals(type, "destroy")) {
                result = render.destroyButton(real_id);
            }
            callbackResult(result);
        } catch (JSONException e) {
            callbackWithMsg(false, "json parse error");
            AppBrandLogger.eWithThrowable(LOG_TAG, "json args parse error", e);
        }
    }

    @Override
    public String getApiName() {
        return API;
    }
}
