/*
 * Loads an exciting video through the TTVfNative SDK for the ad unit named by an AdOperation and
 * reports the result to JS under the "onVideoAdStateChange" callback. loadAd checks the network
 * first and then hands off to the inherited loadAdCode; onLoadFailed builds the slot from the code
 * id, fixed reward values and AdConfig.DEFAULT sizes, and starts the SDK load. A cached video
 * stores the request as pendingRequest, which ExcitingVideoAdapter matches against later
 * operations, and sends a "loaded" state. An SDK error reaches JS with its code unmapped.
 */
package ad.reward;

import android.util.ArrayMap;

import app.bridge.FeatureFlagReader;
import host.ad.AdHandlerBase;
import host.ad.AdOperation;
import app.host.net.NetworkUtils;
import app.mini.host.settings.feedback.FeedbackSettings;
import host.report.AdReporter;

import com.bykv.vk.openvk.TTRdVideoObject;
import com.bykv.vk.openvk.TTVfNative;
import com.bykv.vk.openvk.TTVfSdk;
import com.bykv.vk.openvk.VfSlot;
import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.ad.AdType;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExcitingVideoAdLoader extends AbstractAdHandler {
    /**
     * Read by ExcitingVideoAdapter to refuse a reload while playing and to answer isVideoPlaying.
     */
    public boolean isPlaying = false;
    /**
     * The operation whose id later load, show and destroy calls must match; set when the ad is
     * created and again when a video is cached, cleared on destroy.
     */
    public AdOperation pendingRequest;

    public TTVfNative vfNative;

    public ExcitingVideoAdLoader(AdHandlerBase ppAdapter, AdHandlerBase.Params request, AdVideoEventCallback eventCallback) {
        super(request);

        // Created once per loader from the current activity; every load through this loader reuses
        // it.
        vfNative = TTVfSdk.getVfManager().createVfNative(getActivity2());

    }

    @Override
    public String getCallbackName() {
        return "onVideoAdStateChange";
    }

    public final void loadAd(AdOperation request) {
        // Without a network the load stops here: JS gets error 1003, the reporter gets -2 with
        // flag true, and no code id is fetched.
        if (!NetworkUtils.isNetworkAvailable(getActivity2())) {
            sendError(request.id, 1003, "网络连接失败");
            AdReporter.report(-2, true);
            return;
        }

        loadAdCode(request, 1);
    }

    @Override
    public void onLoadFailed(AdOperation request, int orientation, String codeId) {
        final String adUnitId = request.id;
        AdType adType;
        // 选择广告类型（未使用）
        if(FeatureFlagReader.isGame()) {
            adType = AdType.GAME_EXCITING_VIDEO;
        } else {
            adType = AdType.APP_EXCITING_VIDEO;
        }
        // Reward name and amount are fixed, sizes come from AdConfig.DEFAULT, and the media extra
        // is built from the ad unit id.
        VfSlot vfSlot = new VfSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setExpressViewAcceptedSize(AdConfig.DEFAULT.viewWidth, AdConfig.DEFAULT.viewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(AdConfig.DEFAULT.imageWidth, AdConfig.DEFAULT.imageHeight)
                .setUserID(FeedbackSettings.getInstance().userId)//用户id
                .setMediaExtra(FeatureFlagReader.buildAdExtra(adUnitId))
                .setOrientation(orientation) //设置横竖屏
                .build();
        vfNative.loadRdVideoVr(vfSlot, new TTVfNative.RdVideoVfListener() {
            @Override
            public void onError(int code, String message) {
                AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = error");
                // The SDK code goes to JS unmapped, e.g. 40020 arrives as 40020 with the message
                // "40020:<message>", unlike the mapping in RewardVideoAdHandler.
                sendError(adUnitId, code, code + ":" + message);
                AdReporter.report(code, false);
            }

            @Override
            public void onRdVideoVrLoad(TTRdVideoObject rdVideoObject) {
                // Nothing is sent to JS here; the "loaded" state waits for the cache callback
                // below.
                AppBrandLogger.d("tma_empower_ad", "onRdVideoObject30Load");
            }

            @Override
            public void onRdVideoCached(TTRdVideoObject rdVideoObject) {
                // Recording the request here lets a later "load" operation from the adapter reuse
                // it by id.
                pendingRequest = request;

                AppBrandLogger.d("tma_empower_ad", "onRdVideoCached " + adUnitId);
                Map<String, Object> response = new ArrayMap<>();
                JSONObject jsonObject = new JSONObject();
                response.put("adUnitId", adUnitId);
                response.put("state", "loaded");

                // Nothing is put into this map, so "data" is always an empty JSON object; any
                // entry added here would be copied by the loop below.
                Map<String, Object> map = new ArrayMap<>();
                JSONObject jsonmap = new JSONObject();

                Set<Map.Entry<String, Object>> set= map.entrySet();
                Iterator<Map.Entry<String, Object>> it=set.iterator();
                try {
                    while(it.hasNext()){
                        Map.Entry<String, Object> entry=it.next();
                        jsonmap.put(entry.getKey(),entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(6, "JsonBuilder", e
                            .getStackTrace());
                }

                response.put("data", jsonmap);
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
            }
        });
    }
}
