/*
 * Issues one ad request for a scene and turns the result into views for the caller. requestAd may
 * pair a "bid" config with a partner rule, then takes one of two paths. For render type 1 the
 * provider returns ad data and this class builds the views itself: app cards, a web view, or
 * templated views that can be filtered against cached views. Otherwise the provider builds the
 * views, and its state callbacks are relayed to the caller's listener through the holder. On
 * success both paths record the exposure; on failure they post retryRequest to the main handler
 * until the retry budget is spent. loadAppsAd repeats loads to gather enough distinct app ads.
 */
package ad.registry;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ad.core.AdSourceRegistry;
import app.ad.AdSdkConfig;
import app.ad.core.base.cache.AdViewCache;
import app.ad.config.AdConfig;
import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.AdLoadCallback;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.model.AdProvider;
import app.ad.model.NativeAdData;
import ad.config.SceneAdItem;
import ad.card.view.LinearAppsCardView;
import ad.card.view.GridAppsCardView;
import ad.card.view.WebAdView;
import ad.card.view.Ids;
import ad.report.util.ReportUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewAdRequestWrapper extends AdRequestWrapper {

    public AdLoadCallback adListener;
    /**
     * The same holder object the superclass keeps in listener, held under its concrete type.
     */
    public AdStateListenerHolder stateListener;
    /**
     * Attached to every returned controller after a successful type-1 request.
     */
    public AdDownloadCallback exposureCallback;

    public ViewAdRequestWrapper(Context context, String sceneId, AdLoadCallback adListener, IAdStateListener listener,
                                AdDownloadCallback exposureCallback) {
        // The holder is created inline because super must be the first statement; the cast below
        // recovers it from the superclass field.
        super(context, sceneId, new AdStateListenerHolder(listener));
        this.adListener = adListener;
        this.exposureCallback = exposureCallback;
        stateListener = (AdStateListenerHolder) this.listener;
    }

    @Override
    public void onRequestFailed(int errorCode, String msg) {
        if (adListener != null) {
            adListener.onLoadError(null, errorCode, msg);
        }
    }

    @Override
    public void requestAd(final AdConfig adConfig) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]request:" + requestCount + ", scene:" + sceneId + ",config:" + adConfig);
        }
        // Every call, retries included, reports a request event tagged with the current
        // appsRequestCount.
        ReportUtil.reportAdEvent("request", adConfig, appsRequestCount);

        final AdConfig bidConfig;
        final AdProvider bidProvider;
        // For a "bid" config, the rule at pickConfig position 1 supplies the partner config and
        // its provider. If that rule is itself a "bid" config, no partner is used, and every other
        // branch also leaves both values null.
        if ("bid".equalsIgnoreCase(adConfig.getAdProvider())) {
            if (sceneConfig != null) {
                SceneAdItem bidServiceItem = sceneConfig.pickConfig(1);
                SceneAdItem bidRule = bidServiceItem;
                if (bidRule != null) {
                    AdConfig mBidAdConfig = bidRule.createAd();
                    if (mBidAdConfig.getAdProvider() != null
                            && mBidAdConfig.getAdProvider().equalsIgnoreCase(adConfig.getAdProvider())) {
                        mBidAdConfig = null;

                        bidConfig = mBidAdConfig;
                        bidProvider = null;
                    } else {
                        bidProvider = AdSourceRegistry.getInstance().getSource(mBidAdConfig.getAdProvider());
                        bidConfig = mBidAdConfig;
                    }
                } else {
                    bidConfig = null;
                    bidProvider = null;
                }
            } else {
                bidConfig = null;
                bidProvider = null;
            }
        } else {
            bidConfig = null;
            bidProvider = null;
        }

        AdProvider commonAdOwner = AdSourceRegistry.getInstance().getSource(adConfig.getAdProvider());
        //send ad request
        if (commonAdOwner.getAdRenderType(adConfig) == 1) {

            AdRequestCallback callback = new AdRequestCallback() {
                @Override
                public void onRequestSuccess(AdCodeProvider adResult, List<AdController> adList) {
                    // recordExposure runs before any view is built, so it still runs when
                    // rendering fails below.
                    recordExposure();

                    AdController contentAd = null;
                    if (adList != null && adList.size() > 0) {
                        contentAd = adList.get(0);
                    }

                    AdConfig realAdConfig = adConfig;
                    // When the responding provider's name contains the partner's provider name,
                    // the partner config drives rendering; the report events below still carry the
                    // original adConfig.
                    if (bidConfig != null
                            && adResult.getAdProvider() != null
                            && adResult.getAdProvider().contains(bidConfig.getAdProvider())) {
                        realAdConfig = bidConfig;
                    }
                    // Views are built only when adListener is set; without it the code goes
                    // straight to attaching exposureCallback.
                    if (adListener != null) {
                        Context context = ViewAdRequestWrapper.this.context;
                        AdStateListenerHolder listener = stateListener;
                        List<View> adViews = null;
                        if (adList != null && adList.size() > 0) {
                            adViews = new ArrayList<>();
                            // Card type 4 gives a linear card and 8 a grid card. Any other type
                            // throws inside the try, is logged, and yields no view.
                            // LinearAppsCardView is stored in a GridAppsCardView variable, so it
                            // must be a subclass of it.
                            if (realAdConfig.isAppsRec()) {
                                GridAppsCardView adView;
                                try {
                                    int cardType = realAdConfig.getCardType();
                                    if (cardType == 4) {
                                        adView = new LinearAppsCardView(context, realAdConfig, adList, listener);
                                    } else if (cardType == 8) {
                                        adView = new GridAppsCardView(context, realAdConfig, adList, listener);
                                    } else {
                                        throw new RuntimeException("不支持的渲染类型");
                                    }
                                } catch (Exception ex) {
                                    ReportUtil.logError("广告渲染错误!", ex);
                                    adView = null;
                                }
                                if (adView != null) {
                                    adViews.add(adView);
                                }
                            } else if (realAdConfig.isWebiVew()) {
                                WebAdView adView = new WebAdView(context, realAdConfig, contentAd, listener);
                                adViews.add(adView);
                            } else if (realAdConfig.getFilterDuplication()) {
                                AdViewCache.getInstance();
                                List<View> cachedViews = AdViewCache.cachedViews;
                                if (cachedViews != null && cachedViews.size() > 0) {
                                    List<View> filteredViews = new ArrayList<>();
                                    // In this branch, null controllers and controllers without ad
                                    // info are skipped; the unfiltered branches hand the whole
                                    // list to createAdViews.
                                    for (int i = 0; i < adList.size(); i++) {
                                        AdController ad = adList.get(i);
                                        if (ad != null && ad.getAdInfo() != null) {
                                            boolean duplicatedInCache = false;
                                            for (View view : cachedViews) {
                                                NativeAdData adData = ad.getAdInfo();
                                                long bufferDuration = realAdConfig.getBufferDuration();
                                                // the same ad is already shown in this view within the buffer duration
                                                boolean isDuplicated;
                                                if (view != null) {
                                                    try {
                                                        NativeAdData shownData = (NativeAdData) view.getTag(Ids.view_info);
                                                        isDuplicated = shownData.getAdSource().equals(adData.getAdSource())
                                                                && shownData.getPackageName().equals(adData.getPackageName())
                                                                && shownData.getAdStyle().equals(adData.getAdStyle());
                                                        if (isDuplicated) {
                                                            long showTime = (Long) view.getTag(Ids.view_showtime);
                                                            isDuplicated = System.currentTimeMillis() - showTime < bufferDuration;
                                                        }
                                                    } catch (Exception ex) {
                                                        isDuplicated = false;
                                                    }
                                                } else {
                                                    isDuplicated = false;
                                                }
                                                if (isDuplicated) {
                                                    duplicatedInCache = true;
                                                    break;
                                                }
                                            }
                                            if (!duplicatedInCache) {
                                                View adView = ReportUtil.createAdView(context, realAdConfig, adList.get(i), listener);
                                                if (adView != null) {
                                                    filteredViews.add(adView);
                                                }
                                            }
                                        }
                                    }
                                    adViews.addAll(filteredViews);
                                } else {
                                    adViews.addAll(ReportUtil.createAdViews(context, realAdConfig, adList, listener));
                                }
                            } else {
                                adViews.addAll(ReportUtil.createAdViews(context, realAdConfig, adList, listener));
                            }
                        }
                        // An empty result reports return_no and fails with -1. The return also
                        // skips attaching exposureCallback, so controllers from a failed render
                        // get no download callback.
                        if (adViews == null || adViews.size() == 0) {
                            ReportUtil.reportAdEvent("return_no", adConfig, appsRequestCount);
                            adListener.onLoadError(adResult, -1, "广告模板渲染失败!");
                            return;
                        } else {
                            ReportUtil.reportAdEvent("return_yes", adConfig, appsRequestCount);
                            adListener.onLoadSuccess(adResult, adViews);
                        }
                    }
                    if (exposureCallback != null) {
                        if (adList != null && adList.size() > 0) {
                            for (int i = 0; i < adList.size(); i++) {
                                AdController target = adList.get(i);
                                target.setListener(exposureCallback);
                            }
                        }
                    }
                }

                @Override
                public void onRequestError(AdCodeProvider adResult, int code, String message) {
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]data error, code:" + code + ",msg:" + message
                                        + "request:" + requestCount + ", scene:" + sceneId + ",config:" + adConfig
                        );
                    }
                    // Every failed attempt reports return_no, even when a retry follows.
                    ReportUtil.reportAdEvent("return_no", adConfig, appsRequestCount);
                    // Posting retryRequest to the main handler, rather than calling it here, lets
                    // this callback return first and runs the next attempt on the main thread.
                    if (isRetryExhausted()) {
                        if (AdSdkConfig.debug) {
                            ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]data error, reach max retry count!");
                        }
                        if (adListener != null) {
                            adListener.onLoadError(adResult, code, message);
                        }
                    } else {
                        if (AdSdkConfig.debug) {
                            ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]data error, retry...");
                        }
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                retryRequest();
                            }
                        });
                    }
                }
            };

            // Apps-recommendation configs start the gathering loop with two empty lists that
            // loadAppsAd fills across rounds; other configs make a single load that takes the bid
            // partner.
            if (adConfig.isAppsRec()) {
                loadAppsAd(commonAdOwner, adConfig, bidConfig, bidProvider, new ArrayList<AdController>(), new ArrayList<AdController>(), callback);
            } else {

                commonAdOwner.loadAd(context, adConfig, bidConfig, bidProvider, callback);
            }

            // Without this return, the provider-rendered path below would also fire for the same
            // request.
            return;
        }

        // Here the provider renders the views and gets no bid partner; the second listener relays
        // state events to the caller's listener through the holder.
        commonAdOwner.loadAd(context, adConfig, new AdLoadCallback() {
            @Override
            public void onLoadSuccess(AdCodeProvider adResult, List<View> adViews) {
                // Unlike the type-1 path, return_yes is reported before the exposure is recorded,
                // and the returned views are passed on without an emptiness check.
                ReportUtil.reportAdEvent("return_yes", adConfig, appsRequestCount);
                recordExposure();
                if (adListener != null) {
                    adListener.onLoadSuccess(adResult, adViews);
                }
            }

            @Override
            public void onLoadError(AdCodeProvider adResult, int code, String message) {
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]view error, code:" + code + ",msg:" + message
                            + "request:" + requestCount + ", scene:" + sceneId + ",config:" + adConfig);
                }
                ReportUtil.reportAdEvent("return_no", adConfig, appsRequestCount);
                if (isRetryExhausted()) {
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]view error, reach max retry count!");
                    }
                    if (adListener != null) {
                        adListener.onLoadError(adResult, code, message);
                    }
                } else {
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]view error, retry...");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            retryRequest();
                        }
                    });
                }
            }
        }, new IAdStateListener() {
            // Each relay forwards only when both the holder and its inner listener are set.
            @Override
            public void onAdShow(AdCodeProvider adResult, View v) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdShow(adResult, v);
                }
            }

            @Override
            public void onAdClick(AdCodeProvider adResult, View v) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdClick(adResult, v);
                }
            }

            @Override
            public void onAdClose(AdCodeProvider adResult, View v) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdClose(adResult, v);
                }
            }

            @Override
            public void onAdError(AdCodeProvider adResult, int code, String message) {
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[AdRequestWrapper|requestAdImpl]IAdStateListener view error, code:" + code + ",msg:" + message
                            + "request:" + requestCount + ", scene:" + sceneId + ",config:" + adConfig);
                }
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdError(adResult, code, message);
                }
            }

            @Override
            public void onAdLoadFailed(AdCodeProvider adResult, int code, String message) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdLoadFailed(adResult, code, message);
                }
            }

            @Override
            public void onAdExpose(AdCodeProvider adResult, View v) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdExpose(adResult, v);
                }
            }

            @Override
            public void onAdRender(AdCodeProvider adResult, View v) {
                // resetState is called on the holder before forwarding, even when the holder has
                // no inner listener; onAdDownloadFinish does the same.
                if (stateListener != null) {
                    stateListener.resetState();
                    if (stateListener.listener != null) {
                        stateListener.listener.onAdRender(adResult, v);
                    }
                }
            }

            @Override
            public void onAdDownloadStart(AdCodeProvider adResult, View v) {
                if (stateListener != null && stateListener.listener != null) {
                    stateListener.listener.onAdDownloadStart(adResult, v);
                }
            }

            @Override
            public void onAdDownloadFinish(AdCodeProvider adResult, View v) {
                if (stateListener != null) {
                    stateListener.resetState();
                    if (stateListener.listener != null) {
                        stateListener.listener.onAdDownloadFinish(adResult, v);
                    }
                }
            }
        });
    }

    /**
     * Gathers app ads over up to maxRequestRetry load rounds, sharing resultAdApps and newOpenApps
     * across rounds so later rounds only add ads not already held. requestAd reports the first
     * round's request event, so this method reports only later rounds. appsRequestCount only grows
     * in this code, so a later call on the same wrapper continues from the round number where the
     * previous gathering stopped.
     */
    public final void loadAppsAd(final AdProvider transformAd, final AdConfig adConfig, final AdConfig bidConfig, final AdProvider bidProvider, final List<AdController> resultAdApps,
                            final List<AdController> newOpenApps, final AdRequestCallback callback) {
        if (appsRequestCount > 1) {
            ReportUtil.reportAdEvent("request", adConfig, appsRequestCount);
        }
        transformAd.loadAd(context, adConfig, bidConfig, bidProvider, new AdRequestCallback() {
            @Override
            public void onRequestError(AdCodeProvider adResult, int code, String message) {
                // A failed round still delivers whatever earlier rounds gathered, even below the
                // minimum count; only an empty accumulation fails with -1.
                ReportUtil.reportAdEvent("return_no", adConfig, appsRequestCount);
                if (callback != null) {
                    if (resultAdApps.size() > 0) {
                        callback.onRequestSuccess(adResult, resultAdApps);
                    } else {
                        callback.onRequestError(adResult, -1, "没有广告数据!");
                    }

                }
            }

            @Override
            public void onRequestSuccess(AdCodeProvider adResult, List<AdController> ads) {
                if (ads != null && ads.size() > 0) {
                    for (AdController adn1 : ads) {
                        // Ads with style "3" are skipped and never reach either list.
                        if (TextUtils.equals(adn1.getAdInfo().getAdStyle(), "3")) {
                            if (AdSdkConfig.debug) {
                                ReportUtil.logDebug("[AdRequestWrapper|loadAdAppsData] 过滤视频类广告");
                            }
                            continue;
                        }

                        // App ads count as duplicates when their app names match, which
                        // TextUtils.equals also treats as true when both names are null, or when
                        // their non-empty package names match. Other ads count as duplicates only
                        // by equal icon URL and are kept in newOpenApps as filler.
                        if (adn1.getAdInfo().isAppAd()) {
                            boolean isExit = false;
                            for (AdController a : resultAdApps) {
                                String appName1 = adn1.getAdInfo().getAppName();
                                String appName2 = a.getAdInfo().getAppName();
                                String pkgName1 = adn1.getAdInfo().getPackageName();
                                String pkgName2 = a.getAdInfo().getPackageName();
                                if (TextUtils.equals(appName1, appName2)
                                        || (!TextUtils.isEmpty(pkgName1) && TextUtils.equals(pkgName1, pkgName2))) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                resultAdApps.add(adn1);
                            }
                        } else {
                            boolean isExit = false;
                            for (AdController a : newOpenApps) {
                                String iconUrl1 = adn1.getAdInfo().getIconUrl();
                                String iconUrl2 = a.getAdInfo().getIconUrl();
                                if (TextUtils.equals(iconUrl1, iconUrl2)) {
                                    isExit = true;
                                    break;
                                }
                            }
                            if (!isExit) {
                                newOpenApps.add(adn1);
                            }
                        }
                    }
                }

                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[AdRequestWrapper|loadAdAppsData] mRequestAppsCount = " + appsRequestCount
                            + ", adList size = " + (ads != null ? ads.size() : 0) + "openAds size = " + newOpenApps.size());
                }

                // The target is minAdShowCount when positive, else adCount. Another round is
                // loaded while fewer app ads are held and the next round number stays within
                // maxRequestRetry; with the default of 3, rounds are numbered 1, 2 and 3. The
                // finished round's return_yes is reported with its own number, appsRequestCount -
                // 1, after the increment.
                int minRecCount = adConfig.getMinAdShowCount() > 0 ? adConfig.getMinAdShowCount() : adConfig.getAdCount();
                if (resultAdApps.size() < minRecCount && (appsRequestCount + 1) <= maxRequestRetry) {
                    appsRequestCount++;
                    ReportUtil.reportAdEvent("return_yes", adConfig, appsRequestCount - 1);
                    loadAppsAd(transformAd, adConfig, bidConfig, bidProvider, resultAdApps, newOpenApps, callback);
                } else {
                    // Unless the config is app-only, the shortfall to adCount is filled from the
                    // front of newOpenApps. With adCount 6, 4 apps and 5 filler ads, the first 2
                    // filler ads are added; with only 1 filler ad, that one is added.
                    if (!adConfig.isOnlyApp() && resultAdApps.size() < adConfig.getAdCount()) {
                        int random = adConfig.getAdCount() - resultAdApps.size();
                        int size = newOpenApps.size() <= random ? newOpenApps.size() : random;
                        List<AdController> subList = newOpenApps.subList(0, size);
                        resultAdApps.addAll(subList);
                    }

                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("[AdRequestWrapper|loadAdAppsData] apps rec size = " + resultAdApps.size()
                                + ", " + "openAds size = " + newOpenApps.size());
                    }

                    if (callback != null) {
                        // Success needs at least one ad and at least minAdShowCount of them; a
                        // zero or negative minAdShowCount lets any non-empty list pass.
                        if (resultAdApps.size() > 0 && resultAdApps.size() >= adConfig.getMinAdShowCount()) {
                            callback.onRequestSuccess(adResult, resultAdApps);
                        } else {
                            callback.onRequestError(adResult, -1, "没有广告数据!");
                        }
                    }
                }
            }
        });
    }
}
