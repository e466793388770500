/*
 * Sets up and drives the ad layer through shared static state. initSdk stores the context,
 * installs report hooks on ReportUtil, and builds a provider app config reflectively. It then
 * registers one ad implementation per recognized provider in AdSourceRegistry.sources and one
 * config factory per recognized provider in AdConfigManager.adProviders, loads config and caches
 * each ad slot by scene id. loadAd and requestRewardVideoAd reload config through
 * AppContext.context, which initSdk sets, so initSdk must run first; each wraps the caller's
 * AdSimpleListener in scene-bound listeners and hands them to a request wrapper. launchMiniProgram
 * opens a mini game and reports a failed launch to its callback.
 */
package app.ads.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import ad.core.AdConfigManager;
import ad.core.AdSourceRegistry;
import ad.core.DefaultContextProvider;
import ad.registry.RewardVideoRequestWrapper;
import ad.registry.ViewAdRequestWrapper;
import ad.report.util.ReportUtil;
import ad.res.BaiduAdapter;
import ad.torch.TorchAdapter;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfig;
import app.ad.config.AppConfig;
import app.ad.gdt.impl.GdtAdImpl;
import app.ad.model.AdConfigFactory;
import app.ad.model.AdProvider;
import app.ads.config.AdAnalyticsTracker;
import app.ads.config.AdImageLoader;
import app.ads.config.AdListenerStub;
import app.ads.config.AdPlatformAdapter;
import app.ads.config.AdSlotConfigs;
import app.ads.config.DefaultAdSettings;
import app.ads.waiting.WaitingDialog;
import app.empower.login.EmPowerLauncher;
import app.empower.login.LoginCallback;
import app.util.AppContext;

import com.sdk.ad.csj.CSJAdImpl;
import com.tt.miniapphost.AppbrandSupport;
import com.sdk.ad.searchad.SearchAdimpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable as a lazily created singleton through getInstance, but the public constructor also
 * allows separate instances; the state these methods touch lives in static fields of other
 * classes, so every instance shares it.
 */
public class AdSdk {

    public AdSdk() {
    }


    /**
     * 加载广告
     */
    public void loadAd(final Context activity, final String sceneId, final AdSimpleListener listener) {

        // Reads AppContext.context rather than the context passed in; initSdk is where this class
        // sets that field.
        AdConfigManager.getInstance().loadConfig(AppContext.context);

        // Both wrappers carry this SDK, the same caller listener and the same scene id, so the
        // caller's AdSimpleListener is the one endpoint for whatever either of them reports.
        final NativeAdListener nativeAdListener = new NativeAdListener(this, listener, sceneId);
        final AdInteractionListener interactionListener = new AdInteractionListener(this, listener, sceneId);

        if(AdSdkConfig.debug){
            ReportUtil.logDebug("[AdSdk|loadAd]sceneId:"+sceneId);
        }

        // requestCurrentRule starts the request; the wrapper is not kept anywhere, so nothing in
        // this class can reach the request once it has started.
        new ViewAdRequestWrapper(activity, sceneId, nativeAdListener, interactionListener, null).requestCurrentRule();
    }


    public static AdSdk getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AdSdk.class) {
                if (instance == null) {
                    instance = new AdSdk();
                }
            }
        }
        return instance;
    }


    /**
     * volatile is what makes the double-checked locking in getInstance sound: without it, another
     * thread could see a non-null reference before the constructor's writes are visible.
     */
    public static volatile AdSdk instance;

    /**
     * Steps run in a fixed order: open SDK init, report hooks, settings, provider configs, ad
     * implementations, config factories, config load, scene cache, open SDK start. An empty
     * provider list skips everything from the ad implementations through the scene cache, but the
     * open SDK still starts.
     */
    public void initSdk(Context context, boolean debugAble) {
        AppContext.setContext(context);

        // initOpenSdk here and startOpenSdk at the end both run only on API 21 and above; the
        // start comes after providers and slots are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EmPowerLauncher.initOpenSdk(context);
        }

        // These static hooks are read elsewhere; AdSimpleListener.reportEvent sends nothing while
        // ReportUtil.analyticsTracker is null, so events raised before initSdk are dropped.
        ReportUtil.contextProvider = new AdPlatformAdapter();
        ReportUtil.analyticsTracker = new AdAnalyticsTracker();
        ReportUtil.adImageLoader = new AdImageLoader();

        // Each initSdk call installs a fresh AdSlotConfigs; the slot list is read back from
        // AdConfigManager.sdkInfo after loadConfig further down.
        AdSlotConfigs sdkInfo = new AdSlotConfigs();
        AdConfigManager.getInstance().sdkInfo = sdkInfo;


        DefaultAdSettings settings = new DefaultAdSettings();

        AdConfigManager.getInstance().settings = settings;

        // One stub listener is shared by the init call of every provider registered below.
        AdListenerStub adListener = new AdListenerStub();

        // Gates the debug logs in this class, including the ones in loadAd and
        // requestRewardVideoAd.
        AdSdkConfig.debug = debugAble;

        if (ReportUtil.contextProvider == null) {
            ReportUtil.contextProvider = new DefaultContextProvider();
        }

        // 构建各广告平台的应用配置
        AdSlotConfigs slotConfigs = AdConfigManager.getInstance().sdkInfo;
        ArrayList<AppConfig> appConfigList;
        if (slotConfigs != null) {
            appConfigList = new ArrayList<>();
            // Option flags handed to the reflected config constructor as its last argument.
            Bundle bundle = new Bundle();
            bundle.putBoolean("use_texture_view", true);
            bundle.putBoolean("allow_show_notify", false);
            bundle.putBoolean("allow_showpage_screenlock", true);
            bundle.putBoolean("support_multi_process", true);
            // The config class is located by name at run time. findClass runs outside the try,
            // while any exception from getConstructor or newInstance, including one caused by a
            // null class, is caught and leaves csjConfig null.
            Class<?> csjConfigClass = ReportUtil.findClass("com.sdk.ad.csj.config.CSJAdAppConfig");
            AppConfig csjConfig;
            try {
                csjConfig = (AppConfig) csjConfigClass.getConstructor(String.class, String.class, boolean.class, boolean.class,
                        Bundle.class).newInstance("YOUR_CSJ_APP_ID", "YOUR_APP_NAME", false, false, bundle);
            } catch (Exception e) {
                e.printStackTrace();
                csjConfig = null;
            }
            // The list holds at most this one entry, so a failed build leaves it empty and the
            // size check below skips provider setup.
            if (csjConfig != null) {
                appConfigList.add(csjConfig);
            }
        } else {
            appConfigList = null;
        }

        AdSourceRegistry registry = AdSourceRegistry.getInstance();
        AppContext.setContext(context);
        // ReportUtil keeps the application context, which outlives any activity passed in as
        // context.
        ReportUtil.appContext = context.getApplicationContext();
        if (appConfigList != null && appConfigList.size() > 0) {
            // 按平台创建并初始化广告实现
            for (int i = 0; i < appConfigList.size(); i++) {
                AppConfig appConfig = appConfigList.get(i);
                String adProvider = appConfig.getAdProvider();
                AdProvider adImpl;
                // The provider string chooses the implementation; an unrecognized value yields
                // null, and that config is then neither registered nor initialized.
                if ("csj".equals(adProvider)) {
                    adImpl = new CSJAdImpl();
                } else if ("gdt".equals(adProvider)) {
                    adImpl = new GdtAdImpl();
                } else if ("torch".equals(adProvider)) {
                    adImpl = new TorchAdapter();
                } else if ("searchad".equals(adProvider)) {
                    // This provider gets the general request params (an empty base url plus the
                    // query) to append to its app key.
                    adImpl = new SearchAdimpl(AdConfigManager.getInstance().buildConfigUrl(context, ""));
                } else if ("baidu".equals(adProvider)) {
                    adImpl = new BaiduAdapter();
                } else {
                    adImpl = null;
                }
                if (adImpl != null) {
                    // Registered under the provider string before init runs, so a provider whose
                    // init throws is already in the registry when the exception leaves initSdk.
                    registry.sources.put(appConfig.getAdProvider(), adImpl);
                    adImpl.init(context, appConfig, adListener);
                }
            }
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[AdManager|initSdk]adImplMap:" + registry.sources);
            }

            // 通过反射创建各平台的配置实现
            AdConfigManager configManager = AdConfigManager.getInstance();
            if (appConfigList.size() > 0) {
                for (int i = 0; i < appConfigList.size(); i++) {
                    AppConfig appConfig = appConfigList.get(i);
                    String adProvider = appConfig.getAdProvider();
                    AdConfigFactory configImpl;
                    // The second pass maps each provider string to a config factory class loaded
                    // by name; bid appears only in this pass and has no ad implementation in the
                    // first.
                    if ("csj".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.csj.CSJConfigImpl");
                        try {
                            // newInstance needs an accessible no-arg constructor; a missing
                            // constructor, a null class or a wrong type all end in the catch and
                            // leave configImpl null.
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else if ("gdt".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.gdt.GDTConfigImpl");
                        try {
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else if ("torch".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.torch.TorchConfigImpl");
                        try {
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else if ("baidu".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.baidu.BaiduConfigImpl");
                        try {
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else if ("searchad".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.searchad.SearchConfigImpl");
                        try {
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else if ("bid".equals(adProvider)) {
                        Class<?> implClass = ReportUtil.findClass("com.sdk.ad.bid.BIDConfigImpl");
                        try {
                            configImpl = (AdConfigFactory) implClass.newInstance();
                        } catch (Exception e) {
                            e.printStackTrace();
                            configImpl = null;
                        }
                    } else {
                        configImpl = null;
                    }
                    if (configImpl != null) {
                        // Keyed by the same provider string as AdSourceRegistry.sources, so both
                        // maps line up per provider.
                        configManager.adProviders.put(appConfig.getAdProvider(), configImpl);
                    }
                }
            }

            // Runs only when at least one provider config exists, after both provider maps are
            // filled.
            AdConfigManager.getInstance().loadConfig(context);

            // 按场景登记广告位配置
            AdConfigManager manager = AdConfigManager.getInstance();
            AdSlotConfigs loadedSlotConfigs = manager.sdkInfo;
            // A null or empty slot list leaves adCache untouched.
            if (loadedSlotConfigs != null && loadedSlotConfigs.getAdSlots() != null
                    && manager.sdkInfo.getAdSlots().size() > 0) {
                List<AdConfig> adConfigs = manager.sdkInfo.getAdSlots();
                for (int i = 0; i < adConfigs.size(); i++) {
                    AdConfig adConfig = adConfigs.get(i);
                    // Each slot is cached under its scene id, the same id that loadAd and
                    // requestRewardVideoAd receive.
                    manager.adCache.put(adConfig.getSceneId(), adConfig);
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            EmPowerLauncher.startOpenSdk(context);
        }
    }

    /**
     * Puts up a waiting dialog on a delay and then requests a reward video for the scene; results
     * reach listener through SplashAdListener, which also receives the dialog and the activity.
     */
    public void requestRewardVideoAd(Activity activity, String sceneId, Bundle data, final AdSimpleListener listener) {
        WaitingDialog waitingDialog = new WaitingDialog(activity);
        ((Application) waitingDialog.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(waitingDialog);
        // Posted with a 500 ms delay instead of shown at once; handler and showRunnable belong to
        // the dialog, so only code holding the dialog, such as SplashAdListener, can remove the
        // pending post.
        waitingDialog.handler.postDelayed(waitingDialog.showRunnable, 500L);


        AdConfigManager.getInstance().loadConfig(AppContext.context);

        final SplashAdListener splashAdListener = new SplashAdListener(this, waitingDialog, listener, sceneId, activity);


        if(AdSdkConfig.debug){
            ReportUtil.logDebug("[AdSdk|requestRewardVideoAd]sceneId:"+sceneId+" outsideData: "+data);
        }

        // The outside data bundle travels with the request; as in loadAd, the wrapper is not kept.
        RewardVideoRequestWrapper spi = new RewardVideoRequestWrapper(activity, sceneId, data, splashAdListener);
        spi.requestCurrentRule();

    }

    /**
     * 启动联盟小游戏: opens the mini game that the sslocal schema names through the mini-app
     * runtime; when the runtime does not take it, the callback hears the failure.
     */
    public void launchMiniProgram(FragmentActivity activity, String sslocate, String adId, String adPosition, LoginCallback callback) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[AdSdk|launchMiniProgram]adId:" + adId + ", adPosition:" + adPosition + ", sslocate:" + sslocate);
        }
        // openAppbrand returns false when the runtime does not take the schema, and the callback
        // then gets code -1; with a null callback the failure is silent. adId and adPosition only
        // reach the debug log.
        if (!AppbrandSupport.inst().openAppbrand(sslocate) && callback != null) {
            callback.onFailure(-1, "小游戏启动失败");
        }
    }
}
