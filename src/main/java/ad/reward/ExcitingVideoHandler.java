/*
 * Host-facing video ad handler that forwards create and operate requests to a RewardVideoAdHandler
 * delegate. A create stores the request as the delegate's pending request and starts a load. Later
 * load, show and destroy operations are accepted only for that same request id. The delegate's
 * isVideoPlaying flag is shared state: show sets it, load refuses while it is set, and isPlaying
 * reports it.
 */
package ad.reward;

import android.text.TextUtils;
import android.util.Log;

import app.bridge.FeatureFlagReader;
import app.util2.CommonUtils;
import host.ad.AdHandlerBase;
import host.ad.AdOperation;
import host.report.AdReporter;

import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.ad.AdType;

public class ExcitingVideoHandler extends AdHandlerBase {


    /**
     * Holds the pending request, the loaded ad, the playing flag and the interaction listener
     * across calls.
     */
    public RewardVideoAdHandler videoDelegate;

    public ExcitingVideoHandler(Params hostContext, AdVideoEventCallback callback) {
        super(hostContext);
        videoDelegate = new RewardVideoAdHandler(this, hostContext, callback);
    }


    @Override
    public boolean onCreateVideoAd(AdOperation request) {
        Log.e("tma_empower_ad", CommonUtils.newBuilder("onCreateVideoAd:").append(request.action).toString());
        // The ad type follows the host mode, game or app exciting video. A true result means the
        // error has already reached the JS side.
        boolean failed = videoDelegate.reportIfAdFailed(request.id,
                FeatureFlagReader.isGame() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO);
        boolean handled = true;
        if (failed) {
            AdReporter.report(-1, true);
            handled = false;
        } else {
            // Stored before loading so later operations can match their id against it.
            videoDelegate.pendingRequest = request;
            videoDelegate.loadAd(request);
        }
        return handled;
    }

    @Override
    public boolean onOperateVideoAd(AdOperation request) {
        Log.e("tma_empower_ad", CommonUtils.newBuilder("onOperateVideoAd:").append(request.action).toString());
        AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd enter");
        if (videoDelegate.reportIfAdFailed(request.id,
                FeatureFlagReader.isGame() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO)) {
            AdReporter.report(-1, true);
        } else {
            AppBrandLogger.d("tma_empower_ad",
                    CommonUtils.newBuilder("ExcitingVideoAd.requestExcitingVideo()\uff1a").append(request.action).toString());
            AdOperation videoRequest = videoDelegate.pendingRequest;
            // An operation with no pending request, or with a different id, is refused with error
            // 1003.
            if (videoRequest != null && TextUtils.equals(request.id, videoRequest.id)) {
                if (TextUtils.equals(request.action, "load")) {
                    AppBrandLogger.d("tma_empower_ad", "ExcitingVideoAd.requestExcitingVideo()");
                    if (!videoDelegate.isVideoPlaying) {
                        videoDelegate.loadAd(videoDelegate.pendingRequest);
                    } else {
                        videoDelegate.sendError(request.id, 1003, "There is an Video playing now");
                        AdReporter.report(1003, false);
                    }
                    // Returns false when a video was already playing and the load was refused.
                    return !videoDelegate.isVideoPlaying;
                }
                if (TextUtils.equals(request.action, "show")) {
                    AppBrandLogger.d("tma_empower_ad", "addVideoFragmentToRoot");
                    TTRewardVideoAd rewardVideoAd = videoDelegate.rewardVideoAd;
                    // Show needs a loaded ad and no video already playing; otherwise it reports -3
                    // and falls through to return false.
                    if (rewardVideoAd != null && !videoDelegate.isVideoPlaying) {
                        rewardVideoAd.showRewardVideoAd(videoDelegate.getActivity2());
                        videoDelegate.isVideoPlaying = true;
                        videoDelegate.hostContext.onVideoShown();
                        return true;
                    }
                    AppBrandLogger.e("tma_empower_ad", "addVideoFragmentToRoot");
                    AdReporter.report(-3, true);
                } else if (TextUtils.equals(request.action, "destroy")) {
                    // Clears the pending request, so later operations are refused until a new
                    // create.
                    videoDelegate.pendingRequest = null;
                    return true;
                }
            } else {
                videoDelegate.sendError(request.id, 1003, "\u8bf7\u5148\u521b\u5efa\u5e7f\u544a");
            }
        }
        // Failed checks, refused shows and unknown actions all end here.
        return false;
    }

    @Override
    public boolean onDismissVideoAd(AdOperation request) {
        return false;
    }

    @Override
    public boolean onCloseVideoAd(AdOperation request) {
        return false;
    }

    @Override
    public String getVideoState(AdOperation request) {
        return null;
    }

    @Override
    public boolean shouldInterceptAd(AdOperation request) {
        return false;
    }

    @Override
    public void onCreateActivity() {
        LogUtils.log("tma_empower_ad", "onCreateActivity");
    }


    @Override
    public boolean isPlaying() {
        return videoDelegate.isVideoPlaying;
    }

    @Override
    public boolean onBackPressed() {
        Log.d("tma_empower_ad", "onBackPressed");
        return false;
    }

    @Override
    public void onPauseActivity() {
        Log.d("tma_empower_ad", "onPauseActivity");
    }

    @Override
    public void onResumeActivity() {

        // Calls onAdClose on every resume while a listener is set, not only after an ad.
        if (videoDelegate.interactionListener != null) {
            videoDelegate.interactionListener.onAdClose();
        }
        Log.d("tma_empower_ad", "onResumeActivity");
    }

    @Override
    public void onDestroyActivity() {
        Log.d("tma_empower_ad", "onDestroyActivity");
    }

    @Override
    public void setRootViewRenderComplete() {
        Log.d("tma_empower_ad", "setRootViewRenderComplete");
    }
}
