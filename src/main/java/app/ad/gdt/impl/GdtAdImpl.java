/*
 * Connects the com.qq.e ad SDK to the app's AdProvider interface. init stores the app key in the
 * static ReportUtil.lastSharedName and starts GDTADManager with it; both loadAd methods later read
 * that field, so init must run first. The express path builds a NativeExpressAD whose events go to
 * an ExpressAdListener. That listener renders the loaded views and relays load results to
 * AdLoadCallback and display events to IAdStateListener. The unified path hands its results to
 * GdtNativeLoader.
 */
package app.ad.gdt.impl;

import android.app.Activity;
import android.content.Context;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.ad.config.AdConfig;
import app.ad.config.AppConfig;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdProvider;
import app.ad.model.SdkInitCallback;
import ad.gdt.config.GdtAdParams;
import ad.gdt.listener.GdtNativeLoader;
import ad.report.util.ReportUtil;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtAdImpl implements AdProvider {

    @Override
    public int getAdRenderType(AdConfig adParams) {
        // Position type 1 maps to render type 2; every other type, including 0, maps to 1.
        return adParams.getAdPosType() == 1 ? 2 : 1;
    }

    @Override
    public void init(Context application, AppConfig config, SdkInitCallback initListener) {
        // With a null config nothing is initialised, and initListener is not called on either
        // path.
        if (config != null) {
            ReportUtil.lastSharedName = config.getAppKey();
            GDTADManager.getInstance().initWith(application, ReportUtil.lastSharedName);
        }
    }

    @Override
    public void requestRewardVideoAd(Activity activity, AdConfig params, RewardVideoRequestCallback mListener) {

    }

    @Override
    public void loadAd(Context context, AdConfig params, AdLoadCallback loadListener, IAdStateListener adListener) {
        // Both loaders wrap the caller's context under the name gdt before handing it to the SDK.
        Context appContext = ReportUtil.contextProvider.wrapContextWithName(context, "gdt");
        ExpressAdListener listener = new ExpressAdListener(loadListener, adListener, params);
        ADSize adSize = new ADSize(params.getAdWidth(), params.getAdHeight());
        NativeExpressAD NativeExpressAD = new NativeExpressAD(appContext, adSize, ReportUtil.lastSharedName, params.getCodeId(), listener);
        NativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build());
        NativeExpressAD.setVideoPlayPolicy(1);
        // Requests params.getAdCount() ads; results arrive on the listener, not as a return value.
        NativeExpressAD.loadAD(params.getAdCount());
    }

    @Override
    public void loadAd(Context context, AdConfig params, AdConfig nativeAdConfig, AdProvider adapter, AdRequestCallback loadListener) {
        Context appContext = ReportUtil.contextProvider.wrapContextWithName(context, "gdt");
        // Only position type 0 loads; other types return without calling loadListener, and params
        // must be a GdtAdParams or the cast throws.
        if (params.getAdPosType() == 0) {
            GdtNativeLoader loader = new GdtNativeLoader(loadListener, (GdtAdParams) params);
            NativeUnifiedAD splashAD = new NativeUnifiedAD(appContext, ReportUtil.lastSharedName, params.getCodeId(), loader);
            splashAD.setVideoPlayPolicy(1);
            splashAD.setVideoADContainerRender(1);
            splashAD.loadData(params.getAdCount());
        }
    }

    /**
     * One instance per express load, holding that request's callbacks and params. It is also the
     * AdCodeProvider passed with every event, so receivers can read the provider gdt and the code
     * id.
     */
    public class ExpressAdListener implements NativeExpressAD.NativeExpressADListener, AdCodeProvider {
        public AdLoadCallback loadCallback;
        public IAdStateListener adListener;
        public AdConfig adParams;

        public ExpressAdListener(AdLoadCallback loadCallback, IAdStateListener adListener, AdConfig adParams) {
            this.loadCallback = loadCallback;
            this.adListener = adListener;
            this.adParams = adParams;
        }

        @Override
        public void onADLoaded(List<NativeExpressADView> list) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADLoaded] size:" + (list != null ? list.size() : 0));
            }
            // A null or empty list is reported as load error -2 with the message no data;
            // otherwise each view is rendered before the whole list goes to onLoadSuccess.
            if (list != null && list.size() > 0) {
                if (loadCallback != null) {
                    // Views are collected only when loadCallback exists, so without it nothing is
                    // rendered.
                    ArrayList views = new ArrayList<>();
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).render();
                        views.add(list.get(j));
                    }
                    loadCallback.onLoadSuccess(this, views);
                }
            } else {
                if (loadCallback != null) {
                    loadCallback.onLoadError(this, -2, "no data");
                }
            }
        }

        @Override
        public void onRenderFail(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                // getBoundData is only read when debug logging is on.
                ReportUtil.logDebug("[GdtAdImpl|onRenderFail] " + nativeExpressADView.getBoundData().getTitle());
            }
            // Render failures go to adListener as error -4; loadCallback is not told.
            if (adListener != null) {
                adListener.onAdError(this, -4, "RenderFail!");
            }
        }

        @Override
        public void onRenderSuccess(NativeExpressADView view) {
            // Success is only logged; no callback fires.
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onRenderSuccess] " + view.getBoundData().getTitle());
            }
        }

        @Override
        public void onADExposure(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADExposure] " + nativeExpressADView.getBoundData().getTitle());
            }
            // Exposure is what counts as a show for adListener.
            if (adListener != null) {
                adListener.onAdShow(this, nativeExpressADView);
            }
        }

        @Override
        public void onADClicked(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADClicked] " + nativeExpressADView.getBoundData().getTitle());
            }
            if (adListener != null) {
                adListener.onAdClick(this, nativeExpressADView);
            }
        }

        @Override
        public void onADClosed(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADClosed] " + nativeExpressADView.getBoundData().getTitle());
            }
            if (adListener != null) {
                adListener.onAdClose(this, nativeExpressADView);
            }
        }

        /**
         * Leaving the application and opening or closing an overlay are only logged; adListener
         * hears nothing of them.
         */
        @Override
        public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADLeftApplication] " + nativeExpressADView.getBoundData().getTitle());
            }
        }

        @Override
        public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADOpenOverlay] " + nativeExpressADView.getBoundData().getTitle());
            }
        }

        @Override
        public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onADCloseOverlay] " + nativeExpressADView.getBoundData().getTitle());
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[GdtAdImpl|onNoAD] errorCode:" + adError.getErrorCode() + ", errorMsg:" + adError.getErrorMsg());
            }
            // Both callbacks get code -2 with the SDK message and code joined, e.g. message x and
            // code 7 give x,code:7.
            if (loadCallback != null) {
                loadCallback.onLoadError(this, -2, adError.getErrorMsg() + ",code:" + adError.getErrorCode());
            }
            if (adListener != null) {
                adListener.onAdError(this, -2, adError.getErrorMsg() + ",code:" + adError.getErrorCode());
            }
        }

        @Override
        public String getAdProvider() {
            return "gdt";
        }

        @Override
        public String getCodeId() {
            // Null params yield a null code id.
            if (adParams == null) {
                return null;
            }
            return adParams.getCodeId();
        }
    }
}
