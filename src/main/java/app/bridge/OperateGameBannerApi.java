/*
 * Bridge handler that creates, shows, hides, destroys and restyles game banners held by the
 * GameBannerManager singleton. It returns its reply string directly from invoke(). Create, show,
 * hide and update work is posted as tasks rather than done inline, so an ok reply for these means
 * the banner id was found or reserved and the task was queued. notifyBannerStateChange pushes
 * banner state events back to the JS core.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.tt.frontendapiinterface.ApiCallResult;
import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.JsCoreBridge;
import app.depend.AppHolder;
import app.core.view.ViewState;
import app.host.MiniAppContext;
import app.host.view.game.banner.BannerStyleUpdateTask;
import app.host.view.game.banner.BannerVisibilityTask;
import app.host.view.game.banner.GameBannerManager;
import app.api.ApiErrors;
import app.util2.CommonUtils;

public class OperateGameBannerApi extends SyncInvokeApiHandler {

    /**
     * Overwritten from each request's callFrom field. Create is accepted only when it equals
     * "more_game"; any other value gets an "unsupported action" reply.
     */
    public String callFrom;

    @Override
    public String getApiName() {
        return "operateGameBanner";
    }

    public OperateGameBannerApi(String args) {
        super(args);
    }

    public OperateGameBannerApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String invoke() {
        String rawArgs = this.args;
        Map<String, Object> map = new ArrayMap<>();
        JSONObject json;
        try {
            if (TextUtils.isEmpty(rawArgs)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(rawArgs);
            }
        } catch (JSONException e) {
            json = CommonUtils.jsonOnError(e, 6, "JsonBuilder");
        }
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }

        AppBrandLogger.d("_MG_banner", CommonUtils.newBuilder("operateGameBanner: ").append(json.toString()).toString());

        callFrom = json.optString("callFrom");

        String action = json.optString("type");

        // type is required for every action. A missing or empty value returns a param error before
        // the manager is even looked up.
        if (TextUtils.isEmpty(action)) {
            return makeFailMsg(ApiErrors.paramError("type"));
        }

        GameBannerManager tree = GameBannerManager.instance;
        // Without a manager instance no action can run, and the reply carries "render not ready"
        // as extra info.
        if (tree == null) {
            ApiCallResult.Builder builder = ApiCallResult.Builder.create("operateGameBanner");
            builder.extraInfo = "render not ready";
            return builder.build().toString();
        }
        if ("create".equalsIgnoreCase(action)) {
            if (TextUtils.equals("more_game", callFrom)) {
                // 创建banner
                final int bannerId = tree.idCounter.addAndGet(1);
                AppBrandUtils.postTask(new CreateBannerTask(this, tree, bannerId, json));

                MoreGameStore cache = MoreGameStore.Holder.INSTANCE;
                JSONArray originLaunchOptLists = json.optJSONArray("appLaunchOptions");
                // optJSONArray yields null when the field is missing or not an array, and that
                // null is passed on as is.
                cache.launchOptions.updateLaunchOptions(originLaunchOptLists);

                Map<String, Object> resultMap = new ArrayMap<>();
                JSONObject result = new JSONObject();
                resultMap.put("bannerId", bannerId);
                try {
                    for (Map.Entry<String, Object> entry : resultMap.entrySet()) {
                        result.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
                }
                return makeOkMsgWithData(result);
            } else {
                ApiCallResult.Builder builder = ApiCallResult.Builder.create("operateGameBanner");
                builder.extraInfo = "unsupported action";
                return builder.build().toString();
            }
        }

        // Every action except create needs a non-negative bannerId. An absent or unparsable value
        // defaults to -1 and fails here.
        int bannerId = json.optInt("bannerId", -1);
        if (bannerId < 0) {
            return makeFailMsg(ApiErrors.paramError("bannerId"));
        }

        // show and hide share one path, and the show flag picks the visibility the task applies.
        // An unknown id falls through to the final not-found reply.
        if ("show".equalsIgnoreCase(action) || "hide".equalsIgnoreCase(action)) {
            boolean show = "show".equalsIgnoreCase(action);
            View view = tree.views.get(bannerId);
            boolean found;
            if (view == null) {
                found = false;
            } else {
                AppBrandUtils.postTask(new BannerVisibilityTask(view, show));
                found = true;
            }
            if (found) {
                return makeOkMsg();
            }
        } else if ("destroy".equalsIgnoreCase(action) && tree.destroy(bannerId)) {
            return makeOkMsg();
        } else if ("update".equalsIgnoreCase(action)) {
            // style is null when absent or not an object, and it is passed to the update task as
            // is.
            final JSONObject args = json.optJSONObject("style");
            BannerUpdateCallback callback = new BannerUpdateCallback(this);
            View view = tree.views.get(bannerId);
            boolean updated;
            if (view == null) {
                updated = false;
            } else {
                AppBrandUtils.postTask(new BannerStyleUpdateTask(tree, args, view, callback, bannerId));
                updated = true;
            }

            AppBrandLogger.d("_MG_banner", "updateGameBanner: id=" + bannerId + ", res=" + updated + ", args=" + json);
            if (updated) {
                return makeOkMsg();
            }
            ApiCallResult.Builder builder = ApiCallResult.Builder.create("operateGameBanner");
            builder.extraInfo = "cannot find target banner";
            return builder.build().toString();
        }
        // Reached by unknown actions, by show or hide with an unknown id, and by a destroy the
        // manager rejects.
        ApiCallResult.Builder builder = ApiCallResult.Builder.create("operateGameBanner");
        builder.extraInfo = "cannot find target banner";
        return builder.build().toString();
    }

    /**
     * Sends onGameBannerStateChange to the JS core with bannerId, state and the lifecycle's data.
     * It does nothing when no JS bridge is available.
     */
    public void notifyBannerStateChange(int bannerId, String state, ViewState lifecycle) {
        JsCoreBridge render = ((MiniAppContext) AppHolder.get()).getJsBridge();
        if (render == null) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        JSONObject args = new JSONObject();
        final int id = bannerId;
        map.put("bannerId", id);
        map.put("state", state);
        map.put("data", lifecycle.getData());
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                args.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        final String result = args.toString();
        render.sendMsgToJsCore("onGameBannerStateChange", result);

        AppBrandLogger.d("_MG_banner", CommonUtils.concat("notifyBannerStateChange: ", result));
    }
}
