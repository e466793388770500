/*
 * Turns the HTTP reply that should carry an ad code id into an AdRequestCallback call: success
 * with a non-empty "rit" from the reply, or failure with the message "no code id" for a network
 * error, non-200 status, non-zero result code, empty id or unreadable body.
 */
package ad.reward;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Every path ends in one callback call. If the config cannot be used, onAdRequestFail lets the load
 * go on with AdConfig.DEFAULT.codeId.
 */
public class AdConfigHttpCallback implements Callback {
    public final AdRequestCallback callback;

    public AdConfigHttpCallback(AdRequestCallback callback) {
        this.callback = callback;
    }

    // 请求失败时使用默认广告位id继续加载
    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        AppBrandLogger.e("tma_empower_ad", "http onFailure");
        // A transport failure or cancelled call reports the same message as a bad reply, so the
        // caller cannot tell them apart.
        callback.onAdRequestFail("no code id");
    }

    // 取得服务端下发的广告位id后继续加载，取不到时使用默认广告位id
    @Override
    public void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            // The body is read before the status check so a non-200 reply can still be logged;
            // string() consumes the body, so it is read once into this local.
            String body = response.body().string();
            if (code == 200) {
                JSONObject object = new JSONObject(body);
                // Expected shape is {"code":0,"data":{"rit":"..."}}; a missing "code" reads as 0
                // through optInt and passes this check.
                int resultCode = object.optInt("code");
                if (resultCode == 0) {
                    // If "data" is absent, optJSONObject returns null and this call throws
                    // NullPointerException, which the catch below turns into a failure.
                    String rit = object.optJSONObject("data").optString("rit");
                    // A missing "rit" comes back from optString as an empty string, so it fails
                    // here rather than passing an empty id on.
                    if (TextUtils.isEmpty(rit)) {
                        callback.onAdRequestFail("no code id");
                    } else {
                        callback.onAdRequestSuccess(rit);
                    }
                } else {
                    AppBrandLogger.e("tma_empower_ad", "code1=" + resultCode);
                    callback.onAdRequestFail("no code id");
                }
            } else {
                AppBrandLogger.e("tma_empower_ad", body);
                callback.onAdRequestFail("no code id");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppBrandLogger.e("tma_empower_ad", "exception:" + e.getMessage());
            callback.onAdRequestFail("no code id");
        }
    }
}
