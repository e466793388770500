/*
 * Handles the includePoints call for a render view. It reads mapId and points from the JSON
 * arguments, looks up the native view with that id, and hands the points array to it when it is a
 * native map view. The result is a JSON string: a failure when the render is missing, code 103
 * when the id is not a map, code 207 on any thrown error, and ok otherwise.
 */
package app.bridge;

import android.view.View;

import app.host.api.RenderApiHandler;
import app.host.view.map.NativeMapView;
import app.result.ResultUtils;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapp.WebViewManager;
import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public class IncludePointsApi extends RenderApiHandler {
    @Override
    public String act() {
        if (this.render == null) {
            ApiCallResult.Builder builder = ApiCallResult.Builder.createFail("includePoints");
            builder.errorMessage = "render is null";
            return builder.build().toString();
        }
        try {
            JSONObject jSONObject = new JSONObject(this.args);
            // optInt gives 0 when mapId is absent or not numeric, and optJSONArray gives null for
            // missing points; that null is handed to the map as is.
            int optInt = jSONObject.optInt("mapId");
            JSONArray optJSONArray = jSONObject.optJSONArray("points");
            View view = this.render.getNativeViewManager().getView(optInt);
            if (!(view instanceof NativeMapView)) {
                return ApiCallResult.Builder.buildFail("includePoints", "invalid map id", 103).toString();
            }
            ((NativeMapView) view).includePoints(optJSONArray);
            return makeOkMessage();
        } catch (Throwable th) {
            AppBrandLogger.e("tma_IncludePointsHandler", th);
            return ResultUtils.makeFailMessage("includePoints", th, 207);
        }
    }

    public IncludePointsApi(app.render.RenderView render, String str, int i) {
        super(render, str, i);
    }

    @Override
    public String getApiName() {
        return "includePoints";
    }
}
