/*
 * Wraps one parsed AdRuleConfig with per-scene counters for shows and clicks, counted both per day
 * and within the current loop, and keeps them in the "ad_data" preferences. The constructor loads
 * the counters under keys built from the scene id and the rule uuid. saveCounts writes the current
 * field values back under the same keys. isClickAllowed applies the daily caps, and
 * isShowLimitReached applies the per-loop caps. createAd turns the rule into an AdConfig through
 * AdConfigManager and picks a unit id by the show count.
 */
package ad.config;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import ad.core.AdConfigManager;
import app.ad.config.AdConfig;
import ad.report.util.ReportUtil;

/**
 * 单个广告的配置信息
 */
public class SceneAdItem{
	public AdRuleConfig rule;
	
	//场景id
	public String sceneId = null;
	//广告位id
	public int adId = 0;
	//当前日展示次数
	public int showCount = 0;
	//当前轮播已展示次数
	public int countInLoop = 0;
	//当天点击次数
	public int clickCount = 0;
	//当前轮播点击次数
	public int clickInLoop = 0;
	
	public String showCountKey = null;
	public String countInLoopKey = null;
	public String clickCountKey = null;
	public String clickInLoopKey = null;
	public Context context;
	
	
	public SceneAdItem(Context context, String sceneId, JSONObject jsonObj){
		this.context = context;
		this.sceneId = sceneId;
		this.rule = new AdRuleConfig(jsonObj);
		this.adId = rule.uuid;
		
		// Keys take the form sceneId_uuid_showTimes and so on, so two items with the same scene
		// and uuid share one set of counters.
		showCountKey = new StringBuilder().append(this.sceneId).append("_").append(this.adId).append("_showTimes").toString();
		countInLoopKey = new StringBuilder().append(this.sceneId).append("_").append(this.adId).append("_countInLoop").toString();
		clickCountKey = new StringBuilder().append(this.sceneId).append("_").append(this.adId).append("_clickCount").toString();
		clickInLoopKey = new StringBuilder().append(this.sceneId).append("_").append(this.adId).append("_clickInLoop").toString();

		showCount = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE).getInt(showCountKey, 0);
		countInLoop = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE).getInt(countInLoopKey, 0);
		clickCount = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE).getInt(clickCountKey, 0);
		clickInLoop = context.getSharedPreferences("ad_data", Context.MODE_PRIVATE).getInt(clickInLoopKey, 0);
	}
	
	/**
	 * A limit of 0 or below means unlimited. Looping rules check only the daily click cap, and
	 * other rules also check daily shows. For example, dayClickTimes 5 with clickCount 5 returns
	 * false.
	 */
	public boolean isClickAllowed(){
		if(rule == null || !rule.isUsable()){
			return false;
		}
		if(rule.loopType > 0){
			if(rule.dayClickTimes > 0 && clickCount >= rule.dayClickTimes){
				return false;
			}
		}else{
			if(rule.dayClickTimes > 0 && clickCount >= rule.dayClickTimes){
				return false;
			}
			if(rule.dayShowTimes > 0 && showCount >= rule.dayShowTimes){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Returns true, meaning the item should stop for now, when the rule is unusable or a per-loop
	 * cap is reached.
	 */
	public boolean isShowLimitReached(){
		if(rule == null || !rule.isUsable()){
			return true;
		}
		if(rule.loopType > 0){
			// This branch does not require clickInterval to be above 0, so a looping rule with
			// clickInterval 0 always reports the limit as reached.
			if(clickInLoop >= rule.clickInterval){
				return true;
			}
		}else{
			// High-priority rules that have a daily show cap use the daily show count in place of
			// the loop count.
			if(rule.highlyPriority > 0 && rule.dayShowTimes > 0){
				if(rule.clickInterval > 0 && clickInLoop >= rule.clickInterval){
					return true;
				}
				if(showCount >= rule.dayShowTimes){
					return true;
				}
			}else{
				if(rule.clickInterval > 0 && clickInLoop >= rule.clickInterval){
					return true;
				}
				// With playInterval 3, countInLoop 3 returns true and countInLoop 2 does not.
				if(countInLoop >= rule.playInterval){
					return true;
				}
			}
		}
			
		
		return false;
	}
	
	public AdConfig createAd(){
		if(rule == null || !rule.isUsable()) return null;
		
		
		int radonPos = showCount; 
		String adUnitId = null;
		if(rule.posIds != null && rule.posIds.size() > 0){
			// Unit ids rotate by show count: with 3 ids and showCount 7, index 7 % 3 = 1 is used.
			int random = (radonPos % rule.posIds.size());
			adUnitId = rule.posIds.get(random);
		}
		
		if(TextUtils.isEmpty(adUnitId)) return null;
		
		Bundle params = new Bundle();
		//csj 需要传宽/高
		if(rule.maxAdHeight > 0 && rule.maxAdWidth > 0){
			params.putInt("ad_width", rule.maxAdWidth);//广告位宽度
			params.putInt("ad_height", rule.maxAdHeight);//广告位高度
		}else if(TextUtils.equals(rule.adSource, "csj")){
			params.putInt("ad_width", 640);//默认值
			params.putInt("ad_height", 320);//默认值
		}
		params.putInt("ad_pos_type", rule.adType);
		params.putInt("card_type", rule.viewTemplate);
		params.putInt("ad_count", rule.adCount);
		params.putString("card_title", rule.cardTitle);
		params.putBoolean("only_app", rule.onlyApp == 1);
		params.putInt("min_show_ad_count", rule.minShowAdCount);
		
		// Returns whatever AdConfigManager builds for this source, scene, unit id and parameter
		// bundle.
		AdConfig adConfig = AdConfigManager.getInstance().createAdConfig(rule.adSource, sceneId, adUnitId, params);
		return adConfig;
	}
	

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Because createAd is called here, logging an item also builds an ad config.
        builder.append(sceneId).append("_pos:").append(adId)
                .append("_showCount:").append(showCount)
                .append("_countInLoop:").append(countInLoop)
                .append("_clickCount:").append(clickCount)
                .append("_clickInLoop:").append(clickInLoop)
                .append("_AdConfig:").append(createAd())
                .append("_priority：").append(rule.priority)
                .append("_playInterval：").append(rule.playInterval);
        builder.append("}");
        return builder.toString();
    }
    
    /**
     * Writes all four counters. The fields are public, and this call is what lets their current
     * values reach the next constructor load.
     */
    public final void saveCounts(Context context){
    	ReportUtil.putPref("ad_data", context, showCountKey, showCount);
    	ReportUtil.putPref("ad_data", context, countInLoopKey, countInLoop);
    	ReportUtil.putPref("ad_data", context, clickCountKey, clickCount);
    	ReportUtil.putPref("ad_data", context, clickInLoopKey, clickInLoop);
    }
    
}
