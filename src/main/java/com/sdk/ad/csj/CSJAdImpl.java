/*
 * Adapts the TTAdSdk ad library to the AdProvider interface. init builds a TTAdConfig from the app
 * config and starts the SDK. Each load method turns the source config into an AdSlot, creates the
 * shared TTAdNative on first use, and hands the request to a listener that reports through the
 * caller's callback. The five-argument loadAd picks feed or native loading by ad position type,
 * the four-argument loadAd loads express template ads, and splash and reward-video loads build
 * their own slots. Splash results flow through SplashLoadListener, which adds the splash view to
 * the container and attaches a SplashInteractionListener for click, show, skip and time-over
 * events.
 */
package com.sdk.ad.csj;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.RewardVideoCallback;
import app.ad.core.base.listener.RewardVideoRequestCallback;
import app.ad.core.base.listener.SplashAdCallback;
import app.ad.config.AdConfig;
import app.ad.config.AppConfig;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdProvider;
import app.ad.model.SdkInitCallback;
import app.util.AppContext;
import app.csj.CsjExpressAdListener;
import app.csj.CsjFeedAdListener;
import app.csj.CsjNativeAdListener;
import app.csj.CsjRewardVideoCacheListener;
import app.csj.CsjRewardVideoListener;
import ad.report.util.ReportUtil;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.sdk.ad.csj.config.CSJAdAppConfig;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CSJAdImpl implements AdProvider{
    /**
     * Null until the first load call, which creates it from the application context; every later
     * request of any kind reuses the same instance.
     */
    public TTAdNative mTTAdNative;

    public void destroy() {

    }

    /**
     * Casts appConfig to CSJAdAppConfig, so any other AppConfig subtype throws ClassCastException.
     * titleBarTheme and directDownloadNetworkType get fixed values; all other options come from
     * the config.
     */
    public static TTAdConfig buildAppConfig(AppConfig appConfig) {
        CSJAdAppConfig config = (CSJAdAppConfig) appConfig;
        return new TTAdConfig.Builder()
                .appId(config.getAppKey())
                .useTextureView(config.isUseTextureView())
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(config.isAllowShowNotify())
                .allowShowPageWhenScreenLock(config.isAllowShowPageWhenScreenLock())
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 4)
                .supportMultiProcess(config.isSupportMultiProcess())
                .build();
    }

    @Override
    public int getAdRenderType(AdConfig config) {
        // Position type 3 yields render type 2; every other position type yields 1.
        if (config.getAdPosType() == 3) {
            return 2;
        }
        return 1;
    }

    @Override
    public void init(Context context, AppConfig config, SdkInitCallback callback) {
        // The context is wrapped by ReportUtil before it reaches the SDK, and the init callback is
        // not given to the SDK but registered with ReportUtil under the name "csj".
        TTAdSdk.init(ReportUtil.wrapContext(context), buildAppConfig(config));
        ReportUtil.contextProvider.registerCallback("csj", callback);
    }

    /**
     * Feed slots carry the config's ad count, deep-link flag and image size, but no native ad
     * type, unlike the slot in loadNativeAd.
     */
    private void loadFeedAd(Context context, final CSJAdSourceConfig config, AdRequestCallback callback) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeId())
                .setSupportDeepLink(config.isSupportDeepLink())
                .setAdCount(config.getAdCount())
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .build();
        // Any load path may be the first one, so each repeats this null check before using the
        // shared instance.
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        CsjFeedAdListener listener = new CsjFeedAdListener(callback, config);
        mTTAdNative.loadFeedAd(adSlot, listener);
    }

    @Override
    public void loadAd(Context context, AdConfig config, AdConfig extConfig, AdProvider baseProvider, AdRequestCallback callback) {
        // Every load path wraps the caller's context under the name "csj" first, so the listeners
        // below get the wrapped context.
        context = ReportUtil.contextProvider.wrapContextWithName(context, "csj");
        CSJAdSourceConfig csjConfig = (CSJAdSourceConfig) config;
        // Position type 2 goes to feed loading; any other value, including 3, goes to native
        // loading.
        if (csjConfig.getAdPosType() == 2) {
            loadFeedAd(context, csjConfig, callback);
        } else {
            loadNativeAd(context, csjConfig, callback);
        }
    }

    private void loadNativeAd(Context context, CSJAdSourceConfig config, AdRequestCallback callback) {
        // Same fields as the feed slot, plus a fixed native ad type, and the request goes through
        // loadNativeAd instead of loadFeedAd.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeId())
                .setSupportDeepLink(config.isSupportDeepLink())
                .setAdCount(config.getAdCount())
                .setNativeAdType(1)
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .build();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        CsjNativeAdListener listener = new CsjNativeAdListener(callback, config);
        mTTAdNative.loadNativeAd(adSlot, listener);

    }

    /**
     * Unlike the feed and native slots, deep links are always enabled here whatever the config
     * says, and an express view size is set from the same width and height as the image size.
     */
    private void loadFeedTemplateAd(final Context context, final CSJAdSourceConfig config, final AdLoadCallback callback, IAdStateListener extConfig) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(config.getCodeId())
                .setSupportDeepLink(true)
                .setAdCount(config.getAdCount())
                .setExpressViewAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .build();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        // The express listener gets both the load callback and the IAdStateListener passed in as
        // extConfig.
        CsjExpressAdListener listener = new CsjExpressAdListener(callback, extConfig, config);
        mTTAdNative.loadNativeExpressAd(adSlot, listener);
    }


    public void loadSplashAd(Context context, AdConfig config, ViewGroup container, SplashAdCallback callback) {
        context = ReportUtil.contextProvider.wrapContextWithName(context, "csj");
        CSJAdSourceConfig csjConfig = (CSJAdSourceConfig) config;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(csjConfig.getCodeId())
                .setSupportDeepLink(csjConfig.isSupportDeepLink());
        // Image size is set only when the config asks for it; otherwise the splash slot carries no
        // size.
        if (csjConfig.needSetAdSize()) {
            builder.setImageAcceptedSize(csjConfig.getAdWidth(), csjConfig.getAdHeight());
        }
        AdSlot adSlot = builder.build();
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }

        SplashLoadListener listener = new SplashLoadListener(container, callback, csjConfig);
        // The config's splash timeout is passed to the SDK; a timeout reported by the SDK reaches
        // SplashLoadListener.onTimeout.
        mTTAdNative.loadSplashAd(adSlot, listener, csjConfig.getSplashTimeout());
    }


    public void loadRewardVideoAd(Activity context, AdConfig config, RewardVideoCallback callback) {
        ReportUtil.contextProvider.wrapContextWithName(context, "csj");
        CSJAdSourceConfig csjConfig = (CSJAdSourceConfig) config;
        AdSlot adSlot = buildRewardVideoAdSlot(csjConfig);
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        // Results go to CsjRewardVideoListener, which also receives the activity and the
        // RewardVideoCallback.
        CsjRewardVideoListener listener = new CsjRewardVideoListener(context, csjConfig, callback);
        mTTAdNative.loadRewardVideoAd(adSlot, listener);
    }


    private AdSlot buildRewardVideoAdSlot(CSJAdSourceConfig config) {
        // The express view size is the full screen in density-independent units: 1080 x 2160 px at
        // density 3.0 gives 360 x 720.
        DisplayMetrics dm = AppContext.context.getResources().getDisplayMetrics();
        float expressViewWidth = dm.widthPixels / dm.density;
        float expressViewHeight = dm.heightPixels / dm.density;
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(config.getCodeId())
                .setSupportDeepLink(config.isSupportDeepLink())
                .setImageAcceptedSize(config.getAdWidth(), config.getAdHeight())
                .setRewardName(config.getRewardName()) //奖励的名称
                .setRewardAmount(config.getRewardAmount())  //奖励的数量
                .setUserID(config.getRewardUserId())//用户id
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setOrientation(config.getOrientation());//设置横竖屏
        // The media extra is set only when it is neither null nor empty; otherwise the slot has
        // none.
        if (!TextUtils.isEmpty(config.getMediaExtra())) {
            builder.setMediaExtra(config.getMediaExtra());
        }
        return builder.build();
    }

    @Override
    public void requestRewardVideoAd(Activity context, AdConfig config, RewardVideoRequestCallback callback) {
        ReportUtil.contextProvider.wrapContextWithName(context, "csj");

        CSJAdSourceConfig csjConfig = (CSJAdSourceConfig) config;
        AdSlot adSlot = buildRewardVideoAdSlot(csjConfig);
        if (mTTAdNative == null) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
        }
        // Uses the same slot as loadRewardVideoAd; only the listener differs, reporting through a
        // RewardVideoRequestCallback.
        CsjRewardVideoCacheListener listener = new CsjRewardVideoCacheListener(context, csjConfig, callback);
        mTTAdNative.loadRewardVideoAd(adSlot, listener);
    }

    @Override
    public void loadAd(Context context, AdConfig config, AdLoadCallback callback, IAdStateListener extConfig) {
        // Casts config to CSJAdSourceConfig, so another AdConfig subtype throws
        // ClassCastException.
        loadFeedTemplateAd(ReportUtil.contextProvider.wrapContextWithName(context, "csj"), (CSJAdSourceConfig) config, callback, extConfig);
    }



    /**
     * Receives the outcome of one splash load; every callback does nothing when no
     * SplashAdCallback was given.
     */
    public class SplashLoadListener implements TTAdNative.SplashAdListener, AdCodeProvider {

        public ViewGroup container;

        public SplashAdCallback listener;

        public CSJAdSourceConfig config;

        public SplashLoadListener(ViewGroup container, SplashAdCallback listener, CSJAdSourceConfig config) {
            this.container = container;
            this.listener = listener;
            this.config = config;
        }

        @Override
        public void onError(int code, String message) {
            if (listener != null) {
                listener.onAdError(this, code, message);
            }
        }

        @Override
        public void onSplashAdLoad(TTSplashAd splashAd) {
            if (listener != null) {
                // The interaction listener is attached before the view is added and reported; with
                // a null callback the splash view is never added to the container.
                splashAd.setSplashInteractionListener(new SplashInteractionListener(listener, config));
                container.addView(splashAd.getSplashView());
                listener.onAdLoaded(this, splashAd.getSplashView());
            }
        }

        @Override
        public void onTimeout() {
            if (listener != null) {
                // A timeout is reported through onAdError with code -3 and message "timeout", so
                // callers handle it like any other load failure.
                listener.onAdError(this, -3, "timeout");
            }
        }

        /**
         * Provider name and code ID identify this listener to the callback, which receives it as
         * the first argument of each event.
         */
        @Override
        public String getAdProvider() {
            return "csj";
        }

        @Override
        public String getCodeId() {
            // A null config gives a null code ID instead of throwing.
            return config == null ? null : config.getCodeId();
        }
    }

    /**
     * Forwards splash interaction events to the same callback as the load listener, passing itself
     * as the AdCodeProvider.
     */
    public class SplashInteractionListener implements TTSplashAd.AdInteractionListener, AdCodeProvider {
        public SplashAdCallback listener;
        public CSJAdSourceConfig config;

        public SplashInteractionListener(SplashAdCallback listener, CSJAdSourceConfig config) {
            this.listener = listener;
            this.config = config;
        }

        @Override
        public void onAdClicked(View view, int type) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[onAdClicked]");
            }
            if (listener != null) {
                listener.onAdClicked(this);
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[onAdShow]");
            }
            if (listener != null) {
                listener.onAdShow(this, view);
            }
        }

        @Override
        public void onAdSkip() {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[onAdSkip]");
            }
            // A skip is reported as skip then close, and a time-over as time-over then close, so
            // onAdClosed marks the end of the splash in both cases.
            if (listener != null) {
                listener.onAdSkip(this);
                listener.onAdClosed(this);
            }
        }

        @Override
        public void onAdTimeOver() {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[onAdTimeOver]");
            }
            if (listener != null) {
                listener.onAdTimeOver(this);
                listener.onAdClosed(this);
            }
        }

        @Override
        public String getAdProvider() {
            return "csj";
        }

        @Override
        public String getCodeId() {
            return config == null ? null : config.getCodeId();
        }
    }
}
