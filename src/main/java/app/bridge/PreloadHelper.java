/*
 * Completion callback that marks the box preload state inactive, runs GameCenterLoader on a new
 * LoadContext over that state, and then asks the host process to preload the configured mini app.
 * The request is a JSON string such as
 * {"appList":[{"appId":"x","appType":1,"priority":2,"preloadMode":2}]}, sent under
 * preload_app_args to the host's preloadMiniApp call, and a PreloadResultCallback for that app id
 * receives the answer.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreloadHelper implements VoidCallback {

    public final GameListConfig config;

    public PreloadHelper(GameListConfig config) {
        this.config = config;
    }

    @Override
    public void onFinished() {
        LoadState loadState = ((BoxPreloader.Holder) null).instance.loadState;
        // Cleared before the loader runs, so the LoadContext built next receives a state already
        // marked inactive.
        loadState.active = false;
        GameCenterLoader.execute(new LoadContext(loadState, null));
        AppBrandLogger.d("_MG_B.Helper", "preload: download box");
        String appId = config.appId;
        // The box load above still runs when appId is null or empty; only the app preload is
        // skipped.
        if (TextUtils.isEmpty(appId))
            return;
        ArrayMap<String, Object> args = new ArrayMap<>();
        JSONObject argsJson = new JSONObject();
        JSONArray appList = new JSONArray();
        ArrayMap<String, Object> app = new ArrayMap<>();
        JSONObject appJson = new JSONObject();
        app.put("appId", appId);
        app.put("appType", 1);
        app.put("priority", 2);
        app.put("preloadMode", 2);
        try {
            for (Map.Entry<String, Object> entry : app.entrySet()) {
                appJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        appList.put(appJson);
        args.put("appList", appList);
        try {
            for (Map.Entry<String, Object> entry : args.entrySet()) {
                argsJson.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        String preloadArgs = argsJson.toString();
        PreloadResultCallback callback = new PreloadResultCallback(appId);
        CrossProcessDataEntity.a entityBuilder = new CrossProcessDataEntity.a();
        entityBuilder.a("preload_app_args", preloadArgs);
        ProcessCallHelper.callHostProcess("preloadMiniApp", entityBuilder.a(), callback);
    }
}
