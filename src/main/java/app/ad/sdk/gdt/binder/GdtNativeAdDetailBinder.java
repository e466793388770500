/*
 * A binder variant that serves as the detail delegate of a GdtNativeAdBinder. It is built with the
 * flag set, so it has no delegate of its own. Its super constructor also requests preloadVideo for
 * a video item, with this object as the listener. Binding reports onDetailShow, and clicks go to
 * onDetailClick rather than onAdClick.
 */
package app.ad.sdk.gdt.binder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.IAdStateListener;
import ad.gdt.config.GdtAdParams;
import ad.report.util.ReportUtil;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class GdtNativeAdDetailBinder extends GdtNativeAdBinder {
    public GdtNativeAdDetailBinder(NativeUnifiedADData d, GdtAdParams adParams) {
        super(d, adParams, true);
    }

    @Override
    public void bindView(Activity activity, ViewGroup ld_viewGroup, List<View> clickViews, List<View> skipViews, View closeView, IAdStateListener callback) {
        super.bindView(activity, ld_viewGroup, clickViews, skipViews, closeView, callback);

        // Fires as soon as the base binding returns, not on exposure. onAdShow still follows on
        // exposure through the inherited listener.
        if (callback != null) callback.onDetailShow(this, adContainer);
    }

    @Override
    public void notifyClicked(IAdStateListener callback) {
        if (AdSdkConfig.debug) ReportUtil.logDebug("[GDTAdDataDetailBinder|onADClicked]");

        // Replaces the base click path, so onAdClick is never called for a detail binder.
        if (callback != null) callback.onDetailClick(this, adContainer);
    }
}
