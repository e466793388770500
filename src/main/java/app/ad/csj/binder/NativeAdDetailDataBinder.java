/*
 * Detail variant of the binder. bindView runs the base registration and then reports onDetailShow,
 * and clicks are reported as onDetailClick instead of onAdClick. Its constructor passes
 * customClick true, so it creates no delegate of its own.
 */
package app.ad.csj.binder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.IAdStateListener;
import ad.report.util.ReportUtil;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

import java.util.List;

public class NativeAdDetailDataBinder extends SimpleAdDataBinder {

    public NativeAdDetailDataBinder(TTNativeAd ad, CSJAdSourceConfig config) {
        super(ad, config, true);
    }

    @Override
    public void bindView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeClickViews, View closeView, IAdStateListener listener) {
        // The base call returns early when nativeAd is null, yet onDetailShow is still sent.
        super.bindView(activity, container, clickViews, creativeClickViews, closeView, listener);
        if (listener != null) {
            listener.onDetailShow(this, clickView);
        }
    }

    @Override
    public void notifyClicked(IAdStateListener listener) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJNativeAdDetailDataBinder|onADClicked]");
        }
        if (listener != null) {
            listener.onDetailClick(this, clickView);
        }
    }
}
