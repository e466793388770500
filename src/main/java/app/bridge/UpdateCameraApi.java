/*
 * Render-side handler for updateCamera: it reads cameraId from the JSON params and asks the native
 * view manager to update that view with the full params, passing itself along.
 */
package app.bridge;

import app.host.api.RenderApiHandler;
import com.tt.miniapp.WebViewManager;
import app.common.util.CacheFileUtils;

import org.json.JSONObject;

public class UpdateCameraApi extends RenderApiHandler {
    public UpdateCameraApi(app.render.RenderView render, String params, int callbackId) {
        super(render, params, callbackId);
    }

    @Override
    public String act() {
        try {
            int i = new JSONObject(params).optInt("cameraId", -1);
            // A missing or non-numeric cameraId yields the -1 default and error 102.
            if (i == -1) {
                return CacheFileUtils.buildErrorJson("updateCamera", "invalid camera id", 102);
            }
            render.getNativeViewManager().updateView(i, params, this);
        } catch (Exception e) {
            // JSON parse failures and any exception from the update become error 2101.
            return CacheFileUtils.buildErrorJson("updateCamera", e, 2101);
        }
        // On success the synchronous return is empty.
        return "";
    }

    @Override
    public String getApiName() {
        return "updateCamera";
    }
}
