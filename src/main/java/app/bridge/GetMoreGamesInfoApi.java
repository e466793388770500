/*
 * Handles a getMoreGamesInfo request from a game center app. execute checks that an app is
 * running, that it is a game center, that the requested appId matches its bizLocation and that a
 * ticket is present. It then hands the lookup to AppBrandUtils.execute. callGetMoreGamesInfo reads
 * cached data for the appId, ticket and app type, and rewrites originInfo down to appId, appName
 * and icon. It also drops targetInfoMap before replying through callbackOk. Each failure path
 * sends one callback and returns.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.BaseApiHandler;
import app.depend.AppHolder;
import app.host.MiniAppContext;
import app.util2.CommonUtils;

/**
 * 获取更多游戏信息api
 *
 */
public class GetMoreGamesInfoApi extends BaseApiHandler {

    public GetMoreGamesInfoApi(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getApiName() {
        return "getMoreGamesInfo";
    }

    @Override
    public void execute() {
        AppBrandLogger.d("_MG_GET.Info", CommonUtils.newBuilder("getMoreGamesInfo: ").append(this.args).toString());
        final AppInfoEntity appInfo = ((MiniAppContext) AppHolder.get()).appInfo;
        if (appInfo == null) {
            // Failures before the lookup report code 0 with no extra data. Each path returns right
            // after its callback, so only one result reaches the caller.
            callbackFailWithCode("cannot get current appInfo", null, 0);
            return;
        }
        if (!appInfo.isGameCenter()) {
            callbackFailWithCode("current app is not gameCenter", null, 0);
            return;
        }
        String rawArgs = this.args;
        Map<String, Object> map = new ArrayMap<>();
        JSONObject json;
        try {
            // Empty args parse as an empty object, so the checks below report the specific missing
            // parameter, appId first.
            if (TextUtils.isEmpty(rawArgs)) {
                json = new JSONObject();
            } else {
                json = new JSONObject(rawArgs);
            }
        } catch (JSONException e) {
            // Malformed args are replaced by whatever jsonOnError returns, and validation goes on
            // against that object.
            json = CommonUtils.jsonOnError(e, 6, "JsonBuilder");
        }
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }

        final String targetAppId = json.optString("appId");
        if (TextUtils.isEmpty(targetAppId)) {
            callbackParamMissing("appId");
            return;
        }
        // The requested appId must equal the running app's bizLocation exactly. A non-empty appId
        // never matches a null bizLocation.
        if (!TextUtils.equals(appInfo.bizLocation, targetAppId)) {
            callbackFailWithCode("incorrect appId", null, 0);
            return;
        }
        final String ticket = json.optString("ticket");
        if (TextUtils.isEmpty(ticket)) {
            callbackParamMissing("ticket");
            return;
        }

        // The lookup runs through AppBrandUtils.execute with a no-op second callback. The captured
        // locals are final so the anonymous callback can read them.
        AppBrandUtils.execute(new VoidCallback() {
            @Override
            public void onFinished() {
                GetMoreGamesInfoApi.this.callGetMoreGamesInfo(appInfo, targetAppId, ticket);
            }
        }, NoOpHolder.noOp, true);
    }

    private void callGetMoreGamesInfo(AppInfoEntity appInfo,
        final String appId, final String ticket) {
        AppBrandLogger.d("_MG_C.api", "callGetMoreGamesInfo: " + appId);
        // A null context from MoreGameManager ends the request with a failure before any cache
        // read.
        final Context context = MoreGameManager.inst().getContext();
        if (context == null) {
            callbackFailWithCode("not application context", null, 0);
            return;
        }
        // The app type is resolved for the running app's own appId, not the requested one. It goes
        // to the cache as text, for example 2 becomes "2".
        final int appType = AppBrandUtils.getAppType(context, appInfo.appId);
        StringBuilder msg = new StringBuilder();
        // On a null result, whatever readData appended to msg becomes the failure message.
        JSONObject result = CacheStore.readData(appId, ticket, String.valueOf(appType), msg);
        if (result == null) {
            callbackFail(msg.toString());
            return;
        }
        // The result is serialised and parsed again, so the edits below act on a new object rather
        // than the one readData returned.
        String raw = result.toString();
        Map<String, Object> emptyMap = new ArrayMap<>();
        JSONObject data;
        try {
            if (TextUtils.isEmpty(raw)) {
                data = new JSONObject();
            } else {
                data = new JSONObject(raw);
            }
        } catch (JSONException e) {
            data = CommonUtils.jsonOnError(e, 6, "JsonBuilder");
        }
        try {
            for (Map.Entry<String, Object> entry : emptyMap.entrySet()) {
                data.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        // originInfo is read as a string and replaced by an object holding only appId, appName and
        // icon. If parseAppInfo yields null, the replacement is an empty object.
        if (data.has("originInfo")) {
            AppInfoEntity originInfo = AppBrandUtils.parseAppInfo(data.optString("originInfo"));
            Map<String, Object> map = new ArrayMap<>();
            JSONObject info = new JSONObject();
            if (originInfo != null) {
                map.put("appId", originInfo.appId);
                map.put("appName", originInfo.appName);
                map.put("icon", originInfo.icon);
            }
            try {
                try {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        info.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
                }
                data.put("originInfo", info);
            } catch (JSONException e) {
                // A failed put leaves the original originInfo value in place and is only logged.
                AppBrandLogger.e("_MG_C.api", "callGetMoreGamesInfo put origin failed", e);
            }
        }
        // targetInfoMap is stripped whenever present, so it never reaches the caller.
        if (data.has("targetInfoMap")) {
            data.remove("targetInfoMap");
        }

        // The success callback carries the edited data and no message.
        callbackOk(null, data);
        AppBrandLogger.d("_MG_C.api", "callGetMoreGamesInfo: resp " + data);
    }
}
