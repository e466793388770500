/*
 * Forwards click, show and render-failure events of rendered express ads to the owning
 * CsjExpressAdListener's IAdStateListener, passing the owner as the source. Each event is logged
 * when AdSdkConfig.debug is on; render success is only logged.
 */
package app.csj;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.report.util.ReportUtil;
import app.ad.AdSdkConfig;

public class CsjExpressInteractionListener implements
    TTNativeExpressAd.ExpressAdInteractionListener {

    public final CsjExpressAdListener adListener;

    public CsjExpressInteractionListener(CsjExpressAdListener adListener) {
        super();
        this.adListener = adListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // 点击开始
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJNativeAdExpressListener|onAdClicked] " + type);
        }
        //上报点击埋点
        if (adListener.interactionListener != null) {
            adListener.interactionListener.onAdClick(adListener, view);
        }
    }

    @Override
    public void onAdShow(View view, int type) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJNativeAdExpressListener|onAdShow] " + type);
        }
        //上报展示埋点
        if (adListener.interactionListener != null) {
            // The shown view is stored only when an interaction listener exists, and each new show
            // replaces the previous view; CsjDislikeListener reads it to hide the ad.
            adListener.adView = view;
            adListener.interactionListener.onAdShow(adListener, view);
        }
    }


    @Override
    public void onRenderFail(View view, String msg, int code) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJNativeAdExpressListener|onRenderFail] " + code + msg);
        }

        // 广告请求失败（渲染失败）
        if (adListener.interactionListener != null) {
            // The SDK's code and message are replaced by -4 and a fixed text.
            adListener.interactionListener.onAdError(adListener, -4, "RenderFail!");
        }

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJNativeAdExpressListener|onRenderSuccess] "
                + "width:" + width + " height:" + height);
        }

        // 暂时不做任何操作
    }
}
