package ad.reward;

import android.text.TextUtils;

import app.empower.bridge.FeatureFlagReader;
import app.mini.feature.ad.AdAdapter;
import app.mini.feature.ad.VideoAdRequest;
import app.platform.ad.core.video.report.VideoAdReporter;

import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.ad.AdType;

/**
 * Handles exciting video only. Every banner method refuses: it returns false or null.
 */
public class ExcitingVideoAdapter extends AdAdapter {
    // 视频激励相关
    public ExcitingVideoAdLoader excitingLoader;

    public ExcitingVideoAdapter(AdAdapter.HostContext request, AdVideoEventCallback eventCallback) {
        super(request);
        excitingLoader = new ExcitingVideoAdLoader(this, request, eventCallback);
    }

    @Override
    public void onPauseActivity() {
        AppBrandLogger.d("tma_empower_ad","onPauseActivity");
    }

    @Override
    public void onDestroyActivity() {
        AppBrandLogger.d("tma_empower_ad","onDestroyActivity");
    }

    @Override
    public void onResumeActivity() {
        AppBrandLogger.d("tma_empower_ad","onResumeActivity");
    }

    @Override
    public void onCreateActivity() {
        AdLog.log("tma_empower_ad", "onCreateActivity");
    }

    @Override
    public boolean onBackPressed() {
        AppBrandLogger.d("tma_empower_ad","onBackPressed");
        return false;
    }

    @Override
    public boolean onOperateVideoAd(VideoAdRequest request) {
        AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:" + request.type);
        ExcitingVideoAdLoader excitingLoader = this.excitingLoader;
        AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd enter");
        // The failure check here always uses GAME_EXCITING_VIDEO, whatever type onCreateVideoAd
        // chose.
        if (excitingLoader.reportIfAdFailed(request.adUnitId, AdType.GAME_EXCITING_VIDEO)) {
            VideoAdReporter.report(-1, true);
        } else {
            AppBrandLogger.d("tma_empower_ad", "ExcitingVideoAd.requestExcitingVideo():" + request.type);
            VideoAdRequest pendingRequest = excitingLoader.pendingRequest;
            if (pendingRequest != null && TextUtils.equals(request.adUnitId, pendingRequest.adUnitId)) {
                if (TextUtils.equals(request.type, "load")) {
                    AppBrandLogger.d("tma_empower_ad", "ExcitingVideoAd.requestExcitingVideo()");
                    if (!excitingLoader.isPlaying) {
                        // Reloads the stored pending request, not the incoming one. Both carry the
                        // same adUnitId.
                        excitingLoader.loadAd(excitingLoader.pendingRequest);
                    } else {
                        excitingLoader.sendError(request.adUnitId, 1003, "There is an Video playing now");
                        VideoAdReporter.report(1003, false);
                    }
                    // Read after loadAd, so this returns true exactly when the load was started.
                    return !excitingLoader.isPlaying;
                }
                // "show" only reports -3 and returns false.
                if (TextUtils.equals(request.type, "show")) {
                    AppBrandLogger.e("tma_empower_ad", "addVideoFragmentToRoot");
                    VideoAdReporter.report(-3, true);
                } else if (TextUtils.equals(request.type, "destroy")) {
                    // Once cleared, every later operation on this unit gets the "create first"
                    // error until the ad is created again.
                    excitingLoader.pendingRequest = null;
                    return true;
                }
            } else {
                excitingLoader.sendError(request.adUnitId, 1003, "请先创建广告");
            }
        }
        return false;
    }

    @Override
    public boolean onCreateVideoAd(VideoAdRequest request) {
        AppBrandLogger.d("tma_empower_ad", "onCreateVideoAd:" + request.type);
        boolean value = true;
        if (excitingLoader.reportIfAdFailed(request.adUnitId,
                FeatureFlagReader.defaultCode() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO)) {
            VideoAdReporter.report(-1, true);
            value = false;
        } else {
            excitingLoader.pendingRequest = request;
            excitingLoader.loadAd(request);
        }
        return value;
    }

    @Override
    public boolean onOperateBannerAd(VideoAdRequest request) {
        return false;
    }

    @Override
    public boolean onUpdateBannerAd(VideoAdRequest request) {
        return false;
    }

    @Override
    public String getBannerAdInfo(VideoAdRequest request) {
        return null;
    }

    @Override
    public boolean onCreateBannerAd(VideoAdRequest request) {
        return false;
    }

    @Override
    public boolean isVideoPlaying() {
        return excitingLoader.isPlaying;
    }

    @Override
    public void setRootViewRenderComplete() {
        AppBrandLogger.d("tma_empower_ad","setRootViewRenderComplete");
    }
}
