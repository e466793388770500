package ad.registry;

import android.app.Activity;
import android.os.Bundle;

import ad.core.AdSourceRegistry;
import ad.report.util.ReportUtil;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfig;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdProvider;
import app.ad.model.RewardVideoAd;

/**
 * Requests a scene's reward video through the scene's rules: the rule's config takes the caller's
 * data, its provider loads the video, and a failed rule moves on to the next until the rules are
 * used up.
 */
public class RewardVideoRequestWrapper extends AdRequestWrapper {

    public Activity activity;
    public Bundle outsideData;
    public RewardVideoRequestCallback callback;

    public RewardVideoRequestWrapper(Activity activity, String sceneId, Bundle outsideData, RewardVideoRequestCallback callback) {
        super(activity, sceneId, new AdRuleHolder());
        this.activity = activity;
        this.outsideData = outsideData;
        this.callback = callback;
    }

    @Override
    public void onRequestFailed(int errorCode, String msg) {
        if (callback != null) {
            callback.onAdFailed(null, errorCode, msg);
        }
    }

    @Override
    public void requestAd(final AdConfig adConfig) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[RewardVideoRequestWrapper|requestAd]request:" + requestCount + ", scene:" + sceneId + ",config:" + adConfig);
        }
        ReportUtil.reportAdEvent("request", adConfig, 1);
        AdProvider provider = AdSourceRegistry.getInstance().getSource(adConfig.getAdProvider());
        if (provider == null) {
            onRequestFailed(-2, "No provider for scene:" + sceneId);
            return;
        }
        adConfig.refreshOutsideConfig(outsideData);
        provider.requestRewardVideoAd(activity, adConfig, new RewardVideoRequestCallback() {
            @Override
            public void onAdFetched(AdCodeProvider adChannel, RewardVideoAd ad) {
                ReportUtil.reportAdEvent("return_yes", adConfig, 1);
                recordExposure();
                if (callback != null) {
                    callback.onAdFetched(adChannel, ad);
                }
            }

            @Override
            public void onAdCached(AdCodeProvider adChannel, RewardVideoAd ad) {
                if (callback != null) {
                    callback.onAdCached(adChannel, ad);
                }
            }

            @Override
            public void onAdFailed(AdCodeProvider adChannel, int error, String msg) {
                ReportUtil.reportAdEvent("return_no", adConfig, 1);
                if (isRetryExhausted()) {
                    if (callback != null) {
                        callback.onAdFailed(adChannel, error, msg);
                    }
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            retryRequest();
                        }
                    });
                }
            }
        });
    }
}
