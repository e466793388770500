package ad.core;

import android.app.Application;
import android.os.Bundle;

import ad.config.StrategyManager;
import ad.report.util.ReportUtil;
import app.ads.config.AdAnalyticsTracker;
import app.ads.config.AdListenerStub;
import app.ads.config.AdPlatformAdapter;
import app.ads.config.AdSlotConfigs;
import app.ads.config.DefaultAdSettings;
import app.util.AppContext;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sdk.ad.csj.CSJAdImpl;
import com.sdk.ad.csj.CSJConfigImpl;
import com.sdk.ad.csj.config.CSJAdAppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test host: starts the ad layer with the CSJ provider the way AdSdk.initSdk does, and records its "adplugin" events. */
public final class AdLayerHost {

    /** The actions tracked, in order. */
    public static final List<String> events = new ArrayList<>();

    public static void start(Application app) {
        StrategyManager.instance = null;
        StrategyManager.retryCount = 0;
        AdConfigManager.instance = null;
        AdSourceRegistry.instance = null;
        TTAdSdk.noFillCodeIds.clear();
        events.clear();
        AppContext.setContext(app);
        ReportUtil.appContext = app;
        ReportUtil.contextProvider = new AdPlatformAdapter();
        ReportUtil.analyticsTracker = new AdAnalyticsTracker() {
            @Override
            public void trackEvent(Map<String, String> params) {
                events.add(params.get("action") + ":" + params.get("adid"));
            }
        };
        AdConfigManager.getInstance().sdkInfo = new AdSlotConfigs();
        AdConfigManager.getInstance().settings = new DefaultAdSettings();
        CSJAdImpl csj = new CSJAdImpl();
        AdSourceRegistry.getInstance().sources.put("csj", csj);
        csj.init(app, new CSJAdAppConfig("YOUR_CSJ_APP_ID", "YOUR_APP_NAME", false, false, new Bundle()), new AdListenerStub());
        AdConfigManager.getInstance().adProviders.put("csj", new CSJConfigImpl());
    }

    /** A strategy answer in the server's shape: one scene with the given rules. */
    public static String strategy(String scene, String... rules) {
        return "{\"errno\":0,\"data\":{\"" + scene + "\":[" + String.join(",", rules) + "]}}";
    }

    /** A CSJ rule (ad_id 1) for one code id. */
    public static String csjRule(int uuid, String codeId, int priority, int viewTemplate, int dayShowTimes) {
        return "{\"uuid\":" + uuid + ",\"ad_id\":1,\"pos_ids\":[\"" + codeId + "\"],\"ad_type\":\"1\",\"priority\":" + priority
                + ",\"play_interval\":1,\"view_template\":" + viewTemplate + ",\"ad_count\":1,\"day_show_times\":" + dayShowTimes + "}";
    }
}
