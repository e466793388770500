/*
 * Loads a reward video through TTAdNative for an AdOperation and reports its state to JS under
 * "onVideoAdStateChange". loadAd checks the network and hands off to the inherited loadAdCode;
 * onLoadFailed builds an AdSlot from the code id, fixed reward values and AdConfig.DEFAULT sizes,
 * and starts the load. An SDK error is mapped to JS code 1000, 1001, 1003 or 1004, or passed
 * through when unlisted. A loaded ad is kept in rewardVideoAd and bound to a
 * RewardVideoInteractionListener, which reads eventCallback and isVideoPlaying and clears these
 * fields when the ad closes.
 */
package ad.reward;

import android.util.ArrayMap;

import app.bridge.FeatureFlagReader;
import host.ad.AdHandlerBase;
import host.ad.AdOperation;
import app.host.net.NetworkUtils;
import app.mini.host.settings.feedback.FeedbackSettings;
import host.report.AdReporter;

import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tt.miniapphost.AppBrandLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 给JS传递广告状态的封装类
 */
public class RewardVideoAdHandler extends AbstractAdHandler{
    public AdOperation pendingRequest;
    /**
     * Set when an ad loads; cleared by the interaction listener when the ad closes.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * The listener sends the "close" state to JS only while this is true, then resets it to false.
     */
    public boolean isVideoPlaying = false;
    /**
     * Kept next to the ad and cleared together with it on close.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;
    /**
     * May be null; the listener checks it before forwarding each event.
     */
    public AdVideoEventCallback eventCallback;
    public TTAdNative adNative;

    public RewardVideoAdHandler(AdHandlerBase ppAdapter, AdHandlerBase.Params request, AdVideoEventCallback eventCallback){
        super(request);
        this.eventCallback = eventCallback;
        adNative = TTAdSdk.getAdManager().createAdNative(getActivity2());
    }

    @Override
    public String getCallbackName(){
        return "onVideoAdStateChange";
    }

    public final void loadAd(AdOperation request){
        if(!NetworkUtils.isNetworkAvailable(getActivity2())){
            // Without a network JS gets error 1003, the reporter gets -2 with flag true, and no
            // code id is fetched.
            sendError(request.id, 1003, "网络连接失败");
            AdReporter.report(-2, true);
            return;
        }
        loadAdCode(request, 1);
    }

    @Override
    public void onLoadFailed(AdOperation request, int orientation, String codeId) {
        final String adUnitId = request.id;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setExpressViewAcceptedSize(AdConfig.DEFAULT.viewWidth, AdConfig.DEFAULT.viewHeight)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(AdConfig.DEFAULT.imageWidth, AdConfig.DEFAULT.imageHeight)
                .setUserID(FeedbackSettings.getInstance().userId)//用户id
                .setMediaExtra(FeatureFlagReader.buildAdExtra(adUnitId))
                .setOrientation(orientation) //设置横竖屏
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = error");
                int errorCode;
                // 将广告SDK的错误码转换为给js的错误码
                switch (code) {
                    // First group maps to 1000, e.g. 40029 or -1.
                    case 40029:
                    case 50001:
                    case 60001:
                    case 60002:
                    case 60007:
                    case -12:
                    case -11:
                    case -10:
                    case -9:
                    case -8:
                    case -7:
                    case -6:
                    case -5:
                    case -2:
                    case -1:
                        errorCode = 1000;
                        break;
                    // -3, -4, 40020 and 40024 map to 1004.
                    case -4:
                    case -3:
                    case 40020:
                    case 40024:
                        errorCode = 1004;
                        break;
                    // 101 to 107 and 40025 map to 1003, the same code loadAd sends when offline.
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                    case 105:
                    case 106:
                    case 107:
                    case 40025:
                        errorCode = 1003;
                        break;
                    // 40000 to 40023, except 40020 which maps to 1004, map to 1001.
                    case 40000:
                    case 40001:
                    case 40002:
                    case 40003:
                    case 40004:
                    case 40005:
                    case 40006:
                    case 40007:
                    case 40008:
                    case 40009:
                    case 40010:
                    case 40011:
                    case 40012:
                    case 40013:
                    case 40014:
                    case 40015:
                    case 40016:
                    case 40017:
                    case 40018:
                    case 40019:
                    case 40021:
                    case 40022:
                    case 40023:
                        errorCode = 1001;
                        break;
                    default:
                        // Unlisted codes reach JS unchanged, e.g. 40030 stays 40030.
                        errorCode = code;
                        break;
                }
                // Only the JS code is mapped; the message and the reporter keep the raw SDK code,
                // e.g. 40021 sends 1001 with "40021:<message>" and reports 40021.
                sendError(adUnitId, errorCode, code + ":" + message);
                AdReporter.report(code, false);
            }

            @Override
            public void onRewardVideoCached() {
                // Nothing goes to JS here; the "loaded" state is sent from onRewardVideoAdLoad.
                AppBrandLogger.d("tma_empower_ad","cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Stored first because the listeners below are bound through this field.
                rewardVideoAd = ad;
                AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = loaded");
                Map<String, Object> response = new ArrayMap<>();
                JSONObject jsonObject = new JSONObject();
                response.put("adUnitId", adUnitId);
                response.put("state", "loaded");

                // Nothing is put into this map, so "data" is always an empty JSON object.
                Map<String, Object> data = new ArrayMap<>();
                JSONObject jsondata = new JSONObject();

                Set<Map.Entry<String, Object>> set= data.entrySet();
                Iterator<Map.Entry<String, Object>> it=set.iterator();

                try {
                    while(it.hasNext()){
                        Map.Entry<String, Object> entry=it.next();
                        jsondata.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e
                            .getStackTrace());
                }
                response.put("data",jsondata);

                Set<Map.Entry<String, Object>> set1= response.entrySet();
                Iterator<Map.Entry<String, Object>> it2=set1.iterator();

                try {
                    while(it2.hasNext()){
                        Map.Entry<String, Object> entry=it2.next();
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e
                            .getStackTrace());
                }
                // JS receives {"adUnitId":id,"state":"loaded","data":{}}.
                sendResponse(jsonObject);
                AdReporter.report(0, false);

                AppBrandLogger.d("tma_empower_ad", "bindVideoAdListeners");
                // Bound after "loaded" is sent; the listener holds this handler and the ad unit id
                // so its close message reports under the same id.
                interactionListener = new
                        RewardVideoInteractionListener(RewardVideoAdHandler.this, adUnitId);

                rewardVideoAd.setRewardAdInteractionListener(interactionListener);
                // Download events from the ad only reach the log through AppDownloadListener.
                rewardVideoAd.setDownloadListener(new AppDownloadListener());
            }

        });
    }
}
