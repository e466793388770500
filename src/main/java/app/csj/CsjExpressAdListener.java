/*
 * Takes the express-ad load result for one request and turns it into views. Each ad gets an
 * interaction listener, a dislike callback and, for download ads, a download listener; it is then
 * rendered and its view collected for onLoadSuccess. This instance is the source of every callback
 * and is shared with those helpers, which read interactionListener and write adView.
 */
package app.csj;

import android.view.View;

import app.ad.config.AdConfig;
import app.ad.model.AdCodeProvider;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.AdLoadCallback;
import app.util2.CommonUtils;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import ad.report.util.ReportUtil;
import app.ad.AdSdkConfig;

public class CsjExpressAdListener implements TTAdNative.NativeExpressAdListener, AdCodeProvider {

    public AdLoadCallback expressListener;
    public IAdStateListener interactionListener;
    /**
     * Written by CsjExpressInteractionListener.onAdShow with the latest shown view and read by
     * CsjDislikeListener to hide it.
     */
    public View adView;
    public AdConfig adInfo;
    public CsjExpressAdListener(AdLoadCallback expressListener, IAdStateListener interactionListener, AdConfig adInfo) {
        super();
        this.expressListener = expressListener;
        this.interactionListener = interactionListener;
        this.adInfo = adInfo;
    }

    @Override
    public String getCodeId() {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getCodeId();
    }

    @Override
    public void onError(int code, String message) {
        if (expressListener != null) {
            expressListener.onLoadError(this, code, message);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug(CommonUtils.newBuilder("[CSJNativeAdExpressListener|onNativeExpressAdLoad] size:")
                .append(list != null ? list.size() : 0).toString());
        }
        // A null or empty list is reported as error -2; with no expressListener nothing is
        // reported and no ad is wired or rendered.
        if (list == null || list.size() <= 0) {
            if (expressListener != null) {
                expressListener.onLoadError(this, -2, "no data");
            }
            return;
        }
        if (expressListener != null) {
            ArrayList<View> feedAds = new ArrayList<View>();
            for (int i = 0; i < list.size(); i++) {
                TTNativeExpressAd ttFeedAd = list.get(i);
                // Listeners are attached before render is called, so render results go to
                // CsjExpressInteractionListener.
                ttFeedAd.setExpressInteractionListener(new CsjExpressInteractionListener(this));
                ttFeedAd.setDislikeCallback(ReportUtil.getCurrentActivity(), new CsjDislikeListener(this));
                if (ttFeedAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttFeedAd.setDownloadListener(new CsjDownloadListener(this));
                }
                ttFeedAd.render();// 主动调用render进行渲染
                // Views keep list order. Success is reported right after render is called, so a
                // later render failure arrives separately as onAdError -4.
                feedAds.add(ttFeedAd.getExpressAdView());
            }
            expressListener.onLoadSuccess(this, feedAds);
        }
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

}
