/*
 * Wraps one Torch semi-native ad as an AdController. getAdView makes the root view (type 0) and
 * the media view (type 1). The caller places the root view as the container's first child and
 * stores the reported view through setClickView. bindView then binds the ad and installs the event
 * and close handlers, and attachData binds the media view. Fields shared across calls are listener
 * (set by bindView), view (set by setClickView) and appInstalled (toggled on clicks). Download
 * events reach the caller through setListener and TorchDownloadAdapter.
 */
package ad.torch.binder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ad.AdSdkConfig;
import app.ad.config.AdConfig;
import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.VideoAdListener;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.model.NativeAdData;
import app.ad.model.NativeAdHelper;
import app.ad.view.PageLoadClient;
import app.tracking.ClickTracker;
import app.util2.CommonUtils;
import ad.report.util.ReportUtil;
import ad.torch2.TorchNativeAdWrapper;
import ad.torch.download.TorchDownloadAdapter;

import com.ak.torch.common.presenter.TorchEventListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.view.TorchNativeMediaView;
import com.ak.torch.core.view.TorchNativeRootView;

import java.util.List;

/**
 * Controller for one Torch semi-native ad. It binds the ad to views, forwards show, click and
 * close events to the IAdStateListener, and reports the provider and code id.
 */
public class TorchNativeBinder implements AdController, AdCodeProvider {

    /**
     * Most methods use ad without a null check; only setListener tests it.
     */
    public TorchSemiNativeAd ad;
    /**
     * getCodeId tolerates a null request, but isDarkMode and isLimitImgHeight need it non-null.
     */
    public AdConfig request;
    /**
     * Built once from the ad and returned by every getAdInfo call.
     */
    public NativeAdData mediaHolder;
    /**
     * Set in bindView to whether getAPPStatus() returns 1, then flipped by changeDownloadStatus on
     * each click of an action type 2 ad.
     */
    public boolean appInstalled = false;

    public TorchNativeBinder(TorchSemiNativeAd data, AdConfig request) {
        this.ad = data;
        this.request = request;
        mediaHolder = new TorchNativeAdWrapper(data);
    }


    /**
     * Assigned through setClickView. It is passed to listener callbacks and hidden by
     * closeListener, so it must be set before a close click.
     */
    public View view;
    /**
     * Set by bindView and null-checked before each callback.
     */
    public IAdStateListener listener;

    @Override
    public void bindView(Activity activity, ViewGroup container, List<View> clickableViews, List<View> creativeViews, View closeView, IAdStateListener nativeAdListener) {
        this.listener = nativeAdListener;
        TorchNativeRootView torchRootView = null;
        // The first child is expected to be the TorchNativeRootView made by getAdView(…, 0). For
        // any other child the exception is printed and null is bound.
        try {
            torchRootView = (TorchNativeRootView) container.getChildAt(0);
        } catch (Exception c) {
            c.printStackTrace();
        }
        // Read at bind time so that later clicks start toggling from the SDK's status.
        appInstalled = (ad.getAPPStatus() == 1);

        ad.bindAdToView(torchRootView, clickableViews);

        // Each event logs in debug builds. Clicks run changeDownloadStatus before the listener
        // hears of them, so the download state is updated first.
        ad.setEventListener(new TorchEventListener() {
            @Override
            public void onAdShow(Object o) {
                TorchSemiNativeAd torchAd = (TorchSemiNativeAd) o;

                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[TorchDataBinder|onAdShow]");
                }
                if (listener != null) {
                    listener.onAdShow(TorchNativeBinder.this,view);
                }
            }

            @Override
            public void onAdCreativeClick(Object o) {
                TorchSemiNativeAd torchAd = (TorchSemiNativeAd) o;
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[TorchDataBinder|onAdCreativeClick]");
                }
                changeDownloadStatus();
                if (listener != null) {
                    listener.onAdCreativeClick(TorchNativeBinder.this,view);
                }
            }

            @Override
            public void onAdClick(Object o) {
                TorchSemiNativeAd torchAd = (TorchSemiNativeAd) o;

                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[TorchDataBinder|onAdClick]");
                }
                changeDownloadStatus();
                if (listener != null) {
                    listener.onAdClick(TorchNativeBinder.this,view);
                }
            }
        });

        // A close view that already has a click listener is hooked through ReportUtil with a
        // handler that tracks, closes and notifies but does not hide view. Otherwise closeListener
        // is set, which also hides view.
        if (closeView != null) {
            if (closeView.hasOnClickListeners()) {
                ReportUtil.hookClickListener(closeView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        ad.onAdClosed();
                        if (listener != null)
                            listener.onAdClose(TorchNativeBinder.this,view);
                    }
                });
            } else closeView.setOnClickListener(closeListener);
        }
    }

    @Override
    public boolean isDarkMode() {
        return request.isDarkMode();
    }

    @Override
    public void changeDownloadStatus() {
        // Only action type 2 ads toggle. From appInstalled false, the first click calls nothing
        // and sets true, and the second calls the SDK's changeDownloadStatus and sets false. The
        // SDK call therefore happens on every second click.
        if (ad.getActionType() == 2)
        {
            if (appInstalled) {
                ad.changeDownloadStatus();
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[TorchDataBinder]改变下载状态");
                }
            }
            appInstalled = !appInstalled;
        }
    }

    @Override
    public void destroy() {
        // Destroying only reports the ad as closed to the SDK.
        ad.onAdClosed();
    }

    /**
     * Close handler used when the close view had no listener: track, report closed, hide view,
     * then notify.
     */
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[TorchDataBinder|onAdClosed]");
            }
            ad.onAdClosed();
            // Dereferences view, so setClickView must have been called first.
            TorchNativeBinder.this.view.setVisibility(View.GONE);
            if (listener != null)
                listener.onAdClose(TorchNativeBinder.this,TorchNativeBinder.this.view);
        }
    };

    @Override
    public boolean isLimitImgHeight() {
        return request.isLimitImgHeight();
    }

    @Override
    public NativeAdData getAdInfo() {
        return mediaHolder;
    }

    @Override
    public void attachData(View view, VideoAdListener listener) {
       // The view must be a TorchNativeMediaView, as made by getAdView(…, 1). Any other type
       // throws ClassCastException.
       ad.bindMediaView((TorchNativeMediaView) view);
    }

    @Override
    public AdController getDelegate() {
        // Uses the interface's default delegate.
        return AdController.super.getDelegate();
    }

    @Override
    public AdCodeProvider getAdBinder() {
        // Uses the interface's default binder.
        return AdController.super.getAdBinder();
    }

    @Override
    public boolean isValid() {
        // Every instance reports itself valid.
        return true;
    }

    @Override
    public PageLoadClient.PageLoadListener getAdStyle() {
        return NativeAdHelper.createPageListener(this);
    }

    @Override
    public void setClickView(View ad) {
        view = ad;
    }

    @Override
    public String getAdProvider() {
        // Prefixes the SDK's source id, so source 5 gives "torch_5", unlike the plain "torch" of
        // TorchLoadListener.
        return CommonUtils.newBuilder("torch_").append(ad.getAdSourceId()).toString();
    }

    @Override
    public String getCodeId() {
        if (request == null)
            return null;
        return request.getCodeId();
    }

    @Override
    public void setListener(AdDownloadCallback callback) {
        // Without an ad or a callback, no download listener is registered.
        if (ad == null) {
            return;
        }

        if (callback != null) {
            ad.setDownloadListener(new TorchDownloadAdapter(callback));
        }

    }

    @Override
    public View getAdView(Context context, int viewType) {
        // Type 0 gives the root view for bindView and type 1 the media view for attachData; any
        // other type gives null.
        switch (viewType){
            case 0:
                return new TorchNativeRootView(context);
            case 1:
                return new TorchNativeMediaView(context);
        }
        return null;
    }

    @Override
    public boolean checkActivity(Activity activity) {
        // Always answers false, whatever the activity.
        return false;
    }

    @Override
    public void reset() {

    }
}
