package app.ads.config;

import java.util.HashMap;
import java.util.Map;

import app.stat.Analytics;

/**
 * Sends the ad layer's events to the app's analytics as event "adplugin".
 */
public class AdAnalyticsTracker {

    public static final String EVENT_ID = "adplugin";

    public void trackEvent(Map<String, String> params) {
        Analytics.trackEvent(EVENT_ID, params);
    }

    public void trackEvent(String action, String sceneId, String source, String adId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("scene", sceneId);
        map.put("source", source);
        map.put("adid", adId);
        trackEvent(map);
    }
}
