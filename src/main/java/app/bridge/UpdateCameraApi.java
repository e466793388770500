package app.bridge;

import app.host.core.api.BaseViewApi;
import com.tt.miniapp.WebViewManager;
import ext.base.util.ApiUtils;

import org.json.JSONObject;

public class UpdateCameraApi extends BaseViewApi {
    public UpdateCameraApi(WebViewManager.Render render, String params, int callbackId) {
        super(render, params, callbackId);
    }

    @Override
    public String invoke() {
        try {
            // A missing or non-numeric cameraId falls back to -1 and is rejected with code 102.
            int i = new JSONObject(params).optInt("cameraId", -1);
            if (i == -1) {
                return ApiUtils.buildErrorMsg("updateCamera", "invalid camera id", 102);
            }
            render.getNativeViewManager().updateView(i, params, this);
        } catch (Exception e) {
            return ApiUtils.buildErrorMsg("updateCamera", e, 2101);
        }
        // Success returns an empty string.
        return "";
    }

    @Override
    public String getApiName() {
        return "updateCamera";
    }
}
