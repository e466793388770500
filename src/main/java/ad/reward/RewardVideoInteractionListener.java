/*
 * Receives the play events of one loaded reward video, forwards each to the owner's eventCallback
 * when one is set, and turns the close event into a "close" state for JS. rewarded is reset on
 * show and set by onRewardVerify, and its value at close decides the watched time reported. The
 * close message is sent only while the owner's isVideoPlaying is true; afterwards the owner's
 * playing flag, ad and listener are cleared and its host context is told the ad closed.
 */
package ad.reward;

import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tt.miniapphost.AppBrandLogger;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    public final RewardVideoAdHandler owner;
    public final String adUnitId;
    /**
     * False from each show until the SDK verifies the reward; a close without verification reports
     * a partial watch.
     */
    public boolean rewarded;

    public RewardVideoInteractionListener(RewardVideoAdHandler owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdShow() {
        AppBrandLogger.d("tma_empower_ad", "onAdShow");
        // Reset on each show so a reward from an earlier play does not carry over.
        rewarded = false;
        if (owner.eventCallback != null) {
            owner.eventCallback.onAdShow();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        AppBrandLogger.d("tma_empower_ad", "onAdVideoBarClick");
        if (owner.eventCallback != null) {
            owner.eventCallback.onAdVideoBarClick();
        }
    }

    @Override
    public void onAdClose() {

        AppBrandLogger.d("tma_empower_ad", "onAdClose");
        if (owner.eventCallback != null) {
            owner.eventCallback.onAdClose();
        }
        // When the playing flag is false, the close only reaches eventCallback: JS gets nothing
        // and the owner's fields stay as they are.
        if (owner.isVideoPlaying) {
            final boolean rewarded = this.rewarded;
            final String adUnitId = this.adUnitId;
            AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:给js发消息--onVideoAdStateChange--: state = close");
            Map<String, Object> response = new ArrayMap<>();
            JSONObject jsonObject = new JSONObject();
            response.put("adUnitId", adUnitId);
            response.put("state", "close");

            // A verified reward gives watchedTime 30000, equal to effectiveTime; otherwise 15000,
            // half of it. All three values are fixed, not measured.
            long watchedTime = rewarded ? 30000 : 15000;
            long effectiveTime = 30000;
            long duration = 30000;

            Map<String, Object> data = new ArrayMap<>();
            JSONObject jsondata = new JSONObject();
            data.put("watchedTime",watchedTime);
            data.put("effectiveTime",effectiveTime);
            data.put("duration",duration);

            Set<Map.Entry<String, Object>> set= data.entrySet();
            Iterator<Map.Entry<String, Object>> it=set.iterator();
            try {
                while(it.hasNext()){
                    Map.Entry<String, Object> entry=it.next();
                    jsondata.put(entry.getKey(),entry.getValue());
                }
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(6, "JsonBuilder", e
                        .getStackTrace());
            }
            response.put("data", jsondata);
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
            // Sent before the owner's state is cleared; JS gets
            // {"adUnitId":id,"state":"close","data":{"watchedTime":30000 or
            // 15000,"effectiveTime":30000,"duration":30000}}.
            owner.sendResponse(jsonObject);

            // With the flag reset, a repeated close sends nothing to JS until isVideoPlaying is
            // set to true again.
            owner.isVideoPlaying = false;
            owner.hostContext.onAdClosed();
            owner.rewardVideoAd = null;
            owner.interactionListener = null;
        }
    }

    @Override
    public void onVideoComplete() {
        AppBrandLogger.d("tma_empower_ad", "onVideoComplete");
        if (owner.eventCallback != null) {
            owner.eventCallback.onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        AppBrandLogger.d("tma_empower_ad", "onVideoError");
        if (owner.eventCallback != null) {
            owner.eventCallback.onVideoError();
        }

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        AppBrandLogger.d("tma_empower_ad", "rewardVerify");
        // The SDK's verdict is stored as given, so a false verify clears an earlier true for this
        // show.
        rewarded = rewardVerify;
        if (owner.eventCallback != null) {
            owner.eventCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName);
        }
    }

    @Override
    public void onSkippedVideo() {
        AppBrandLogger.d("tma_empower_ad", "onSkippedVideo");
        if (owner.eventCallback != null) {
            owner.eventCallback.onSkippedVideo();
        }
    }
}
