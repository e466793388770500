/*
 * Adapts the host's video-ad calls onto one ExcitingVideoAdLoader that it creates and owns.
 * onCreateVideoAd records the request as pending and starts a load; onOperateVideoAd then accepts
 * load and destroy only for the same ad unit id, while show only logs and reports. Both entry
 * points first ask the loader whether the ad is marked failed for the game or app exciting-video
 * type, and stop with report -1 if so. Activity hooks only log, and every banner method refuses
 * with false or null.
 */
package ad.reward;

import android.text.TextUtils;

import app.bridge.FeatureFlagReader;
import host.ad.AdHandlerBase;
import host.ad.AdOperation;
import host.report.AdReporter;

import com.bytedance.pangolin.empower.ad.callback.AdVideoEventCallback;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.option.ad.AdType;

public class ExcitingVideoAdapter extends AdHandlerBase {
    // 视频激励相关
    public ExcitingVideoAdLoader excitingLoader;

    public ExcitingVideoAdapter(AdHandlerBase.Params request, AdVideoEventCallback eventCallback) {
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
        LogUtils.log("tma_empower_ad", "onCreateActivity");
    }

    @Override
    public boolean onBackPressed() {
        AppBrandLogger.d("tma_empower_ad","onBackPressed");
        return false;
    }

    @Override
    public boolean onOperateVideoAd(AdOperation request) {
        AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd:" + request.action);
        ExcitingVideoAdLoader excitingLoader = this.excitingLoader;
        AppBrandLogger.d("tma_empower_ad", "onOperateVideoAd enter");
        // The failure check here uses the same type that onCreateVideoAd chose.
        if (excitingLoader.reportIfAdFailed(request.id,
                FeatureFlagReader.isGame() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO)) {
            AdReporter.report(-1, true);
        } else {
            AppBrandLogger.d("tma_empower_ad", "ExcitingVideoAd.requestExcitingVideo():" + request.action);
            AdOperation pendingRequest = excitingLoader.pendingRequest;
            // Any operation needs a pending request with the same id; otherwise JS gets error 1003
            // asking to create the ad first, and the call returns false.
            if (pendingRequest != null && TextUtils.equals(request.id, pendingRequest.id)) {
                if (TextUtils.equals(request.action, "load")) {
                    AppBrandLogger.d("tma_empower_ad", "ExcitingVideoAd.requestExcitingVideo()");
                    if (!excitingLoader.isPlaying) {
                        // The stored request is reloaded instead of the incoming one; both carry
                        // the same id at this point.
                        excitingLoader.loadAd(excitingLoader.pendingRequest);
                    } else {
                        excitingLoader.sendError(request.id, 1003, "There is an Video playing now");
                        AdReporter.report(1003, false);
                    }
                    // True when a load was started, false when it was refused for a playing video;
                    // isPlaying is read again after loadAd.
                    return !excitingLoader.isPlaying;
                }
                // Show displays nothing here: it logs, reports -3 with flag true and falls through
                // to return false.
                if (TextUtils.equals(request.action, "show")) {
                    AppBrandLogger.e("tma_empower_ad", "addVideoFragmentToRoot");
                    AdReporter.report(-3, true);
                } else if (TextUtils.equals(request.action, "destroy")) {
                    // Dropping the pending request makes later operations with this id fail the id
                    // check until onCreateVideoAd runs again.
                    excitingLoader.pendingRequest = null;
                    return true;
                }
            } else {
                excitingLoader.sendError(request.id, 1003, "请先创建广告");
            }
        }
        // Reached for the failed-ad case, show, an id mismatch and any unrecognised action.
        return false;
    }

    @Override
    public boolean onCreateVideoAd(AdOperation request) {
        AppBrandLogger.d("tma_empower_ad", "onCreateVideoAd:" + request.action);
        boolean value = true;
        if (excitingLoader.reportIfAdFailed(request.id,
                FeatureFlagReader.isGame() ? AdType.GAME_EXCITING_VIDEO : AdType.APP_EXCITING_VIDEO)) {
            AdReporter.report(-1, true);
            value = false;
        } else {
            // Stored before loading so operations with the same id are accepted even before the
            // video is cached.
            excitingLoader.pendingRequest = request;
            excitingLoader.loadAd(request);
        }
        return value;
    }

    @Override
    public boolean onOperateBannerAd(AdOperation request) {
        return false;
    }

    @Override
    public boolean onUpdateBannerAd(AdOperation request) {
        return false;
    }

    @Override
    public String getBannerAdInfo(AdOperation request) {
        return null;
    }

    @Override
    public boolean onCreateBannerAd(AdOperation request) {
        return false;
    }

    @Override
    public boolean isVideoPlaying() {
        // Mirrors the loader's flag; this adapter never changes it.
        return excitingLoader.isPlaying;
    }

    @Override
    public void setRootViewRenderComplete() {
        AppBrandLogger.d("tma_empower_ad","setRootViewRenderComplete");
    }
}
