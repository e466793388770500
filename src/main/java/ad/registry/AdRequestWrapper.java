/*
 * Builds ad requests for one scene from its rotation of configured rules, falling back to the
 * scene's global ad config when no rule yields one. The constructor resolves the scene's rule set,
 * resets every scene's counters when the stored day has changed, and sizes the retry budget from
 * the number of available rules. requestCurrentRule starts from the rule at the rotation cursor;
 * subclasses implement requestAd and onRequestFailed and, on failure, call retryRequest until
 * isRetryExhausted. recordExposure then charges the exposure to the rule that served, and
 * requestCount decides both which rule a retry picks and which rule is charged.
 */
package ad.registry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ad.core.AdConfigManager;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfig;
import ad.config.AdSceneConfig;
import ad.config.SceneAdItem;
import ad.config.StrategyManager;
import ad.report.util.ReportUtil;

import java.util.HashMap;
import java.util.List;

public abstract class AdRequestWrapper {
    public String sceneId;
    public Context context;
    public AdRuleHolder listener;
    public SceneAdItem currentRule;
    public AdSceneConfig sceneConfig;
    /**
     * Incremented just before each requestAd call, so it is 1 while the first request is in flight
     * and 2 or more during retries.
     */
    public int requestCount = 0;
    public int maxRetry = 1;
    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public int maxRequestRetry = 3;
    public int appsRequestCount = 1;

    public AdRequestWrapper(Context context, String sceneId, AdRuleHolder listener) {
        this.context = context;
        this.sceneId = sceneId;
        this.listener = listener;

        AdConfigManager.getInstance();
        AdSceneConfig matchedConfig = null;
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[StrategyManager|getAdSceneConfig] scene:" + sceneId + ", mSceneMap: "
                    + strategyManager.sceneMap);
        }
        HashMap<String, AdSceneConfig> sceneMap = strategyManager.sceneMap;
        if (sceneMap != null && sceneMap.containsKey(sceneId)) {
            // The reset runs only when the requested scene is in the map, yet it covers every
            // scene; each item's zeroed counts go through saveCounts and each cursor is written
            // under the scene's mCurorKey in the ad_data preferences.
            if (strategyManager.isDayChanged()) {
                // a new day started: reset the counters and cursors of every scene
                HashMap<String, AdSceneConfig> allScenes = strategyManager.sceneMap;
                if (allScenes != null && allScenes.size() > 0) {
                    for (String scene : strategyManager.sceneMap.keySet()) {
                        AdSceneConfig config = strategyManager.sceneMap.get(scene);
                        List<SceneAdItem> items = config.mConfigList;
                        if (items != null && items.size() > 0) {
                            int size = config.mConfigList.size();
                            for (int i = 0; i < size; i++) {
                                SceneAdItem item = config.mConfigList.get(i);
                                item.showCount = 0;
                                item.countInLoop = 0;
                                item.clickCount = 0;
                                item.clickInLoop = 0;
                                item.saveCounts(item.context);
                            }
                            config.mIndexCuror = 0;
                            ReportUtil.putPref("ad_data", config.mContext, config.mCurorKey, 0);
                        }
                    }
                }
                // day index counted from the epoch
                strategyManager.currentDay = (int) (System.currentTimeMillis() / 86400000L);
                // The day index computed above counts whole UTC days, so the rollover falls at
                // midnight UTC, not local midnight.
                strategyManager.saveCurrentDay(strategyManager.currentDay);
            }
            matchedConfig = strategyManager.sceneMap.get(sceneId);
        }
        sceneConfig = matchedConfig;
        // With 3 available rules maxRetry is 3: the first request plus two retries. With 0 or 1
        // available rules, or no scene config, only the first request is made.
        if (sceneConfig != null && sceneConfig.countAvailable() > 1) {
            maxRetry = sceneConfig.countAvailable();
        } else {
            maxRetry = 1;
        }
    }

    /**
     * A requestCount of 0 or 1 means the first request served, so the rule at the cursor is
     * charged and the rotation moves on once its show limit is reached. A served retry charges
     * currentRule, the rule retryRequest picked, and leaves the cursor where it is.
     */
    public void recordExposure() {
        if (requestCount <= 1) {
            if (sceneConfig != null) {
                SceneAdItem rule = sceneConfig.mConfigList.get(sceneConfig.mIndexCuror);
                rule.showCount++;
                rule.countInLoop++;
                rule.saveCounts(rule.context);
                // the rule finished its round: reset the round counters and move to the next rule
                if (rule.isShowLimitReached()) {
                    rule.countInLoop = 0;
                    rule.clickInLoop = 0;
                    rule.saveCounts(rule.context);
                    sceneConfig.advanceCursor();
                }
            }
        } else {
            if (currentRule != null) {
                currentRule.showCount++;
                currentRule.countInLoop++;
                currentRule.saveCounts(currentRule.context);
            }
        }
    }

    /**
     * Passes requestCount to pickConfig, so the second attempt asks for position 1 and the third
     * for position 2. The listener holder then carries the picked rule and no scene config.
     */
    public void retryRequest() {
        AdConfig adConfig = null;
        if (sceneConfig != null && (currentRule = sceneConfig.pickConfig(this.requestCount)) != null) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[AdRequestWrapper|retryRequest]rule:" + currentRule);
            }
            if (listener != null) {
                listener.sceneConfig = null;
                listener.currentRule = currentRule;
            }
            adConfig = currentRule.createAd();
        }

        // If no rule applies or createAd gives null, the scene-level config from AdConfigManager
        // is used; if both are missing, onRequestFailed gets -2 and requestCount does not advance.
        if (adConfig == null) {
            adConfig = AdConfigManager.getInstance().getAdConfig(sceneId);
        }
        if (adConfig == null){
            onRequestFailed(-2, "No config for scene:" + sceneId);
        } else {
            requestCount++;
            requestAd(adConfig);
        }
    }

    public abstract void onRequestFailed(int errorCode, String msg);
    public abstract void requestAd(AdConfig adConfig);

    public void requestCurrentRule() {
        AdConfig adConfig = null;
        // This local shadows the field, so the field currentRule keeps its previous value.
        SceneAdItem currentRule = null;
        if (sceneConfig != null) {
            if (listener != null) {
                listener.sceneConfig = sceneConfig;
            }
            // Tries each rule at most once, starting at the cursor and advancing it past each rule
            // whose isClickAllowed check fails. With 3 rules and cursor 4, the first index tried
            // is 4 % 3 = 1.
            int size = sceneConfig.mConfigList.size();
            for (int i = 0; i < size; i++) {
                currentRule = sceneConfig.mConfigList.get(sceneConfig.mIndexCuror % size);
                boolean isValid = currentRule.isClickAllowed();
                if (!isValid) {
                    if (AdSdkConfig.debug) {
                        ReportUtil.logDebug("不能显示的配置信息：" + currentRule + ", " + currentRule.createAd());
                    }
                    sceneConfig.advanceCursor();
                    currentRule = null;
                } else {
                    break;
                }
            }
            // Null here means the list was empty or every rule failed the check; the scene-level
            // config is then tried.
            if (currentRule != null) {
                adConfig = currentRule.createAd();
            }
        }
        if (AdSdkConfig.debug) {
            StringBuilder ruleLog = new StringBuilder("current rule:");
            if (currentRule != null) {
                ruleLog.append(currentRule.toString());
            } else {
                ruleLog.append("null");
            }
            ReportUtil.logDebug(ruleLog.toString());
        }

        if (adConfig == null) {
            adConfig = AdConfigManager.getInstance().getAdConfig(sceneId);
        }
        if (adConfig == null){
            onRequestFailed(-2, "No config for scene:" + sceneId);
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("No config for scene:" + sceneId);
            }
        } else {
            requestCount++;
            requestAd(adConfig);
        }
    }

    public boolean isRetryExhausted() {
        boolean isExhausted = requestCount >= maxRetry;
        return isExhausted;
    }
}
