/*
 * Exposes methods to a web page through JavascriptInterface. These cover counters read from shared
 * values, reward-video requests, prize and shard service calls, navigation, request signing and
 * analytics events. Results reach the page either as return values or through a JsCallback, often
 * only after a reward ad closes. The window and page are held through weak references that
 * release() clears. Many methods check both the reference and its target and return early when
 * either is null.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import ad.report.util.ReportUtil;
import app.ads.listener.AdInfo;
import app.ads.listener.AdSdk;
import app.device.DeviceInfo;
import app.device.MainHandler;
import app.device.SignUtils;
import app.shard.dialog.ShardDialogBase;
import app.shard.listener.ShardValueListener;
import app.stat.Analytics;
import app.util2.CommonUtils;
import app.webview.model.SignInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;
import com.qihoo360.crazyidiom.common.interfaces.IPrizeShardService;
import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;
import com.qihoo360.crazyidiom.webview.safewebview.JsCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebJsBridge {
    /**
     * Set false by the constructor and reported by isInitialized(); nothing in this class sets it
     * true.
     */
    public boolean initialized;
    /**
     * Weak, so the bridge does not keep the web view or activity alive; nothing in this class
     * assigns these two fields, and release() nulls them.
     */
    public WeakReference<WebView> webViewRef;
    public WeakReference<Activity> activityRef;

    public WebJsBridge() {
        new ArrayList<>();
        initialized = false;
    }

    @JavascriptInterface
    public void setStatEventFilter(JSONObject obj) {

        if (obj == null) {
            return;
        }
        // A null object or an empty "filter" string returns before anything is parsed; otherwise
        // the string is parsed as a JSON array with the shared Gson helper.
        String json = obj.optString("filter");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List filters = (List) SharedState.sharedHelper.fromJson(json, new TypeToken<ArrayList<Object>>() {}.getType());
    }

    @JavascriptInterface
    public int shardCountWidthPassLevel() {
        // 0 when the key is absent; the cast expects the stored value to be an Integer.
        return ((Integer) ReportUtil.getSharedValue("s_p_k_shard_count_width_pass_level", 0));
    }

    @JavascriptInterface
    public int passedLevels() {
        return ((Integer) ReportUtil.getSharedValue("PASSED_LEVEL", 0));
    }

    @JavascriptInterface
    public void canReceiveUniversalShard(JsCallback callback) {
        int passedLevel = (int) ReportUtil.getSharedValue("PASSED_LEVEL", 0);
        int shardLevel = (int) ReportUtil.getSharedValue("s_p_k_receive_shard_level", 0);
        // Five passed levels are needed per universal shard, counted from the last claimed level.
        // With shard level 10 and 17 passed, the page gets 15, the next level it may claim. With
        // 13 passed, it gets 3, the levels made since the last claim.
        if (shardLevel + 5 <= passedLevel) {
            try {
                callback.apply(shardLevel + 5);
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        } else {
            try {
                callback.apply(passedLevel - shardLevel);
            } catch (JsCallback.JsCallbackException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void goBack() {
        // activityRef is dereferenced directly here, so this expects release() not to have run
        // yet.
        if (activityRef.get() == null || webViewRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }
        if (webViewRef.get() instanceof AppWebView) {
            // The page calls in on the bridge's thread; a web view is only driven from the main thread.
            final AppWebView webView = (AppWebView) webViewRef.get();
            MainHandler.handler.post(new Runnable() {
                @Override
                public void run() {
                    webView.goBack();
                }
            });
        } else {
            // Any other web view type falls back to close(), which backs out of or finishes the
            // activity.
            close();
        }
    }

    @JavascriptInterface
    public void newUserTask(final String taskName, JsCallback callback) {
        // Resolved before the ad is requested, so the close handler can record the shard.
        IPrizeShardService service = (IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService");
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "new_user_task", null, new ShardDialogBase() {
            @Override
            public void onAdClose(AdInfo adInfo) {
                super.onAdClose(adInfo);
                // Order matters: if callback.apply throws, addShardRecord is skipped and no shard
                // is recorded for taskName.
                try {
                    Analytics.trackActionSimple("fl_task");
                    callback.apply(1);
                    service.addShardRecord(taskName, 1, "newUserTask");
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public boolean isFirstLaunchToday() {
        long lastLunchTime = (long) ReportUtil.getSharedValue("lastLunchTime", 0L);
        // 0 means no launch has been stored yet. The stored time changes only when true is
        // returned, so a second call on the same day returns false.
        if (lastLunchTime == 0) {
            ReportUtil.putSharedData("lastLunchTime", System.currentTimeMillis());
            return true;
        }
        if (DateUtils.isToday(lastLunchTime)) {
            return false;
        } else {
            ReportUtil.putSharedData("lastLunchTime", System.currentTimeMillis());
            return true;
        }
    }

    @JavascriptInterface
    public void jumpActivity(String uris) {
        if (activityRef == null || webViewRef.get() == null) {
            return;
        }
        try {
            // parseUri accepts full intent URIs. The following lines force the browsable category,
            // remove any explicit component or selector, and strip URI grant flags, so only
            // activities that accept browsable intents can start and no URI permission is passed
            // on. Parse errors and missing targets are logged and dropped.
            Intent intent = Intent.parseUri(uris, 0);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            activityRef.get().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void signInForCode(String mediaExtra, JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // media_extra travels to the ad SDK in the bundle; the RewardCallback answers 1 when the
        // ad closes.
        bundle.putString("media_extra", mediaExtra);
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "sign_in_for_code", bundle, new RewardCallback(this, callback));
    }


    /**
     * 通用碎片
     */
    @JavascriptInterface
    public void getUniversalShard(int receiveShardLevel, JsCallback callback) {
        // Stored before the ad is requested, so canReceiveUniversalShard counts from this level
        // even if the ad never closes.
        ReportUtil.putSharedData("s_p_k_receive_shard_level", receiveShardLevel);
        IPrizeShardService service = (IPrizeShardService) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/prize_shard/PrizeShardService").navigation();
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "universal_shard", null, new ShardDialogBase() {
            @Override
            public void onAdClose(AdInfo adInfo) {
                super.onAdClose(adInfo);
                try {
                    // After the ad closes, the page receives the service's shard count serialised
                    // by Gson.
                    callback.apply(new Gson().toJson(service.getShardCount()));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 将通用碎片通知前端
     */
    @JavascriptInterface
    public void getUniversalShardCount(JsCallback callback) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).removePrizeListener(new JsCallbackAdapter(callback));
    }

    /**
     * 将通用碎片数量通知前端
     */
    @JavascriptInterface
    public void getAllUniversalShardCount(JsCallback callback) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).setPrizeListener(new JsCallbackAdapter(callback));
    }

    @JavascriptInterface
    public void getPrizeList(JsCallback callback) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).addPrizeListener(new JsCallbackAdapter(callback));

    }

    /**
     * 获取碎片列表 -- 查询兑换碎片列表
     */
    @JavascriptInterface
    public void getPrizeShardList(int shardName, int indexPage, JsCallback callback) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).requestPrize(shardName, indexPage, new JsCallbackAdapter(callback));
    }

    @JavascriptInterface
    public void playGame() {
        com.alibaba.android.arouter.facade.Postcard route = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/idiom_barrier/GameActivity");
        // Opens the level after the last one passed; for example, 7 passed opens level 8.
        int level = ((int) ReportUtil.getSharedValue("PASSED_LEVEL", 0)) + 1;
        route.getExtras().putInt("LEVEL", level);
        route.navigation();
    }

    @JavascriptInterface
    public void download(JSONObject object) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (object == null) {
            return;
        }
    }

    @JavascriptInterface
    public void close() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (!activity.isFinishing()) {
            // Activities matched by simple class name get onBackPressed, so their own back
            // handling decides; any other activity is finished.
            if (activity.getClass().getSimpleName().contains("MainActivity")) {
                activity.onBackPressed();
            } else {
                activity.finish();
            }
        }
    }

    @JavascriptInterface
    public String getSignatureInfo(String params) {
        String signatureInfo = "";
        try {
            Map<String, String> paramsMap = new TreeMap<>();
            // Each pair is split at its first '=', so values may contain '='. A pair with no '='
            // throws on s[1]. That exception, or a null params, is caught, and "" is returned.
            // Duplicate keys keep the last value.
            String[] sInfos = params.split("&");
            if (sInfos != null) {
                for (String info : sInfos) {
                    String[] s = info.split("=", 2);
                    paramsMap.put(s[0], s[1]);
                }
            }
            // The TreeMaps order keys ascending; "b=2&a=1" reaches buildSignedQuery as {a=1, b=2}.
            TreeMap<String, String> treeMap = new TreeMap<>();
            Set<String> keySet = paramsMap.keySet();
            for (String key : keySet) {
                treeMap.put(key, paramsMap.get(key));
            }
            signatureInfo = ReportUtil.buildSignedQuery(treeMap);
        } catch (Exception e) {
        }
        return signatureInfo;
    }

    @JavascriptInterface
    public String isAppInstalled(String pkgName) {
        boolean packageName = false;
        if (activityRef == null || activityRef.get() == null) {
            // The result is the string "true" or "false", not a boolean.
            return String.valueOf(packageName);
        }
        Context context = activityRef.get();
        if (!TextUtils.isEmpty(pkgName)) {
            // The app's own package answers true without a package manager lookup.
            if (pkgName.equals(context.getPackageName())) {
                return String.valueOf(true);
            }
            try {
                // GET_DISABLED_COMPONENTS is included in the lookup flags; an unknown package
                // throws NameNotFoundException and leaves "false".
                PackageInfo mInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_DISABLED_COMPONENTS);
                packageName = mInfo != null;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore.
            } catch (RuntimeException e) {
                // ignore.
            }
        }
        return String.valueOf(packageName);
    }

    @JavascriptInterface
    public void onEvent(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", key);
        map.put("type", value);
        // Sent under an empty event name, with the two arguments as the action and type
        // attributes.
        Analytics.trackEvent("", map);
    }

    @JavascriptInterface
    public void onEvent(JSONObject param) {
        if (param == null) {
            return;
        }
        try {
            // The whole object becomes a string map. A missing or empty event_id returns early,
            // and parse failures are logged.
            HashMap<String, String> map = (HashMap<String, String>) SharedState.sharedHelper.fromJson(param.toString(), new TypeToken<HashMap<String, String>>() {}.getType());
            String event_id = map.get("event_id");
            if (TextUtils.isEmpty(event_id)) {
                return;
            }
            map.remove("event_id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void lotteryDrawEvent(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", key);
        map.put("type", value);
        // Same action/type map as onEvent(String, String), under the same empty event name.
        Analytics.trackEvent("", map);

    }

    @JavascriptInterface
    public void lotteryDrawDialogEvent(String action, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("type", value);
        Analytics.trackEvent("", map);
    }

    @JavascriptInterface
    public void showRewardAd(JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        IPrizeShardService service = (IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService");
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "shard_task", null, new ShardDialogBase() {
            @Override
            public void onAdClose(AdInfo adInfo) {
                super.onAdClose(adInfo);
                try {
                    Analytics.trackActionSimple("");
                    // Answers with the prize named "watchVideoAD", serialised as JSON.
                    callback.apply(new Gson().toJson(service.getPrizeByName("watchVideoAD")));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void shardConvert(String convert, JsCallback callback) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).redeemPrize(convert);
        try {
            // 1 is sent as soon as redeemPrize returns; the answer does not depend on anything
            // redeemPrize reports.
            callback.apply(1);
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void signSuccess(int index, JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        IPrizeShardService service = (IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService");
        try {
            // No ad is involved; the page gets the prize at this index as JSON right away.
            callback.apply(new Gson().toJson(service.getPrizeByIndex(index)));
        } catch (JsCallback.JsCallbackException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void signSuccess(JsCallback callback) {
        IPrizeShardService service = (IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService");
        // Unlike the indexed overload, this waits for a reward video and then answers with the
        // prize named "signSuccessWatchVideoAD".
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "sign_in_more", null, new ShardDialogBase() {
            @Override
            public void onAdClose(AdInfo adInfo) {
                super.onAdClose(adInfo);
                try {
                    callback.apply(new Gson().toJson(service.getPrizeByName("signSuccessWatchVideoAD")));
                } catch (JsCallback.JsCallbackException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void watchAd(JSONObject param, JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (param == null) {
            return;
        }
    }

    @JavascriptInterface
    public void watchRewardAdForCode(String mediaExtra, JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("media_extra", mediaExtra);
        // Same flow as signInForCode, under the "watch_video" ad placement.
        AdSdk.getInstance().requestRewardVideoAd(activityRef.get(), "watch_video", bundle, new RewardCallback(this, callback));
    }


    @JavascriptInterface
    public void convertUniversalShard(int shard, String ids) {
        ((IPrizeShardService) CommonUtils.resolveService("/prize_shard/PrizeShardService")).addShard(shard, ids);
    }


    @JavascriptInterface
    public String checkPermissionSetting(int permission) {
        if (activityRef != null && activityRef.get() != null) {
        }
        // The returned string is "false" for every permission value.
        return String.valueOf(false);
    }

    @JavascriptInterface
    public void jumpPermissionSetting(int permission) {
        if (activityRef != null && activityRef.get() == null) {
        }
    }

    @JavascriptInterface
    public void showRewardDialog(JSONObject object, JsCallback callback) {
        if (activityRef == null || activityRef.get() == null) {
            return;
        }
        if (object == null) {
            return;
        }

    }

    /**
     * 获取m2
     */
    @JavascriptInterface
    public String getM2() {
        if (activityRef == null || activityRef.get() == null) {
            // "" when the activity is gone.
            return "";
        }
        return DeviceInfo.getImei2(activityRef.get());
    }

    /**
     * 参数排序后签名
     */
    @JavascriptInterface
    public String getSignCode(String query) {
        String result = "";
        // A query that is empty or has no '&' (a single pair) returns "" without signing.
        if (!TextUtils.isEmpty(query) && query.contains("&")) {
            String[] split = query.split("&");
            // Whole "k=v" strings are sorted, not keys, so "a=1&a1=2" becomes "a1=2&a=1", because
            // '1' sorts before '='.
            Arrays.sort(split);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < split.length; i++) {
                sb.append(split[i]);
                if (i != split.length - 1) {
                    sb.append("&");
                }
            }
            result = SignUtils.signString(sb + "");
        }
        return result;
    }

    /**
     * 更新获取签到信息
     */
    @JavascriptInterface
    public void getSignData(final JsCallback callback) {
        // 延迟一秒
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                IUpdateService service = (IUpdateService) CommonUtils.resolveService("/upgrade/IUpgradeService");
                long lastUpdateTime = service.getLastUpdateTime();
                String json = null;
                // -1 from the update service sends only currentTime "-1" and no sign data.
                if (lastUpdateTime == -1) {
                    SignInfo signInfo = new SignInfo();
                    signInfo.currentTime = "-1";
                    json = new Gson().toJson(signInfo);
                    try {
                        callback.apply(json);
                    } catch (JsCallback.JsCallbackException e) {
                        e.printStackTrace();
                    }
                } else {
                    String jsons = (String) ReportUtil.getSharedValue("s_p_k_sign_data", null);
                    // No stored data sends an empty signData list stamped with the update time.
                    if (TextUtils.isEmpty(jsons)) {
                        SignInfo signInfo = new SignInfo();
                        signInfo.signData = new ArrayList<>();
                        signInfo.currentTime = String.valueOf(lastUpdateTime);
                        json = new Gson().toJson(signInfo);
                        try {
                            callback.apply(json);
                        } catch (JsCallback.JsCallbackException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            SignInfo signInfo = new Gson().fromJson(jsons, SignInfo.class);
                            signInfo.currentTime = String.valueOf(lastUpdateTime);
                            json = new Gson().toJson(signInfo);
                            // The round trip through JSONObject checks that the re-serialised text
                            // is valid JSON. On a Gson or JSON parse error, the stored data is
                            // cleared, so the next call sends the empty list instead. A callback
                            // failure keeps the stored data.
                            JSONObject jsonObject = new JSONObject(json);
                            callback.apply(jsonObject.toString());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            ReportUtil.putSharedData("s_p_k_sign_data", null);
                        } catch (JsCallback.JsCallbackException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ReportUtil.putSharedData("s_p_k_sign_data", null);
                        }
                    }
                }
            }
        };
        // The whole lookup runs one second later on the main handler; the page gets no answer
        // before then.
        MainHandler.handler.postDelayed(runnable, 1000L);
    }


    @JavascriptInterface
    public void setSignData(JSONObject data) {
        if (data != null) {
            // Stored as raw JSON text for getSignData to parse later; null is ignored.
            ReportUtil.putSharedData("s_p_k_sign_data", data.toString());
        }
    }

    @JavascriptInterface
    public String getClientInfo() {
        // The same empty JSON object is returned on every call.
        return "{}";
    }

    /**
     * 设置底部条的状态
     *
     * @param isVisible 底部条是否可见, 1 表示可见, 其他表示不可见
     */
    @JavascriptInterface
    public void setBottomBarVisible(final int isVisible) {
        if (activityRef != null && activityRef.get() != null) {
            // The id is looked up by its fully qualified resource name, and the lookup runs on the
            // calling thread.
            int bottomBarId = activityRef.get().getResources().getIdentifier("com.qhll.cleanmaster.plugin.clean:id/bottom_bar", null, null);
            final View viewById = activityRef.get().findViewById(bottomBarId);
            if (viewById != null) {
                // The page calls in on the bridge's thread; the view is changed on the main thread.
                MainHandler.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Any value other than 1 uses GONE, so the bar also gives up its layout
                        // space.
                        viewById.setVisibility(isVisible == 1 ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }
    }


    public boolean isInitialized() {
        return initialized;
    }

    public void release() {
        // Clears the references themselves; methods that check activityRef for null then return
        // early.
        activityRef = null;
        webViewRef = null;
    }

    /**
     * Adapts a shard-service listener to the page: each int value is applied to the callback.
     */
    public static class JsCallbackAdapter extends ShardValueListener {

        public final JsCallback callback;

        public JsCallbackAdapter(JsCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onValue(int value) {
            try {
                callback.apply(value);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
