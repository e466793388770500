/*
 * Default ad callback target: each callback logs in debug mode, and load, show, click, error and
 * close are reported to analytics under the adplugin event. onReward only logs, so a caller that
 * grants rewards overrides it. A subclass that overrides a callback skips the report unless it
 * calls super.
 */
package app.ads.listener;

import android.view.View;

import ad.report.util.ReportUtil;
import app.device.DebugLog;
import app.stat.Analytics;

import java.util.HashMap;
import java.util.List;

public class AdSimpleListener {

    public void onAdLoaded(AdInfo adInfo, List<View> adViews) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onAdLoaded " + adInfo);
        }
        reportEvent("load", adInfo);
    }

    public void onAdShow(AdInfo adInfo) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onAdShow " + adInfo);
        }
        reportEvent("show", adInfo);
    }

    public void onAdClicked(AdInfo adInfo) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onADClicked " + adInfo);
        }
        reportEvent("click", adInfo);
    }

    /** The reward of a reward video is verified; the caller grants it here. */
    public void onReward(AdInfo adInfo) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onReward " + adInfo);
        }
    }

    /**
     * The message is only logged; the report carries the action error without it.
     */
    public void onError(AdInfo adInfo, String message) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onError " + adInfo+" "+message);
        }
        reportEvent("error", adInfo);
    }

    public void onAdClose(AdInfo adInfo) {
        if (DebugLog.isDebug()) {
            DebugLog.log("AdSimpleListener", " onAdClose " + adInfo);
        }
        reportEvent("close", adInfo);
    }

    /**
     * Reports nothing for a null adInfo, or before initSdk sets ReportUtil.analyticsTracker. The
     * tracker is only checked here, and the event itself goes out through Analytics.trackEvent.
     * Example: a click with sceneId s1, provider csj and id a9 sends adplugin with action click,
     * scene s1, source csj and adid a9. Null fields go in as null map values.
     */
    public void reportEvent(String action, AdInfo adInfo) {
        if(adInfo != null) {
            String sceneId = adInfo.sceneId;
            String source = adInfo.adProvider;
            String adid = adInfo.adId;

            if(ReportUtil.analyticsTracker != null) {
                HashMap<String,String> map = new HashMap<>();
                map.put("action", action);
                map.put("scene", sceneId);
                map.put("source", source);
                map.put("adid", adid);
                Analytics.trackEvent("adplugin", map);
            }
        }
    }

}
