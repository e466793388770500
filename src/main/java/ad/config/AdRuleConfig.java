/*
 * Parses one ad rule JSON object into public fields that describe an ad source, its unit ids,
 * display and click limits, priority and layout hints. The constructor fills the fields in one
 * pass and calls parseAdSource first to map the numeric ad_id to a source tag. isUsable then tells
 * whether the rule names a known source and has at least one unit id.
 */
package ad.config;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRuleConfig{
	public int uuid;//广告id
	public int adType;//广告位类型
	public String adSource; //广告源类型
	public List<String> posIds; //广告源对应的广告位id
	public int playInterval = 1;//轮播数量
	public int dayShowTimes = -1;//一天展示次数，-1 表示不限制
	public int clickInterval = 0;//点击间隔
	public int dayClickTimes = -1;//一天点击次数，-1 表示不限制
	public int loopType = 0;//轮播类型
	public int priority = 0; //广告执行的优先级
	public int highlyPriority = 0; //高优先级标记
	public int maxAdHeight = 0;//广告样式高度
	public int maxAdWidth = 0;//广告样式宽度

	public int viewTemplate = 0;//视图模板
	public int adCount = 1;//每次加载的广告数
	public String cardTitle;//卡片的标题
	public int onlyApp = 0;//仅app，1表示是
	public int minShowAdCount = 0;

	/**
	 * A JSONException from parseAdSource, from pos_ids or from one of its elements ends the pass
	 * at that point, so the fields after it keep their initializers.
	 */
	public AdRuleConfig(JSONObject ruleJson){
		try {
			parseAdSource(ruleJson);
	        if(ruleJson.has("pos_ids")){
	            JSONArray idArray = ruleJson.getJSONArray("pos_ids");
	            // posIds stays null when pos_ids is absent or empty, and that makes isUsable
	            // return false.
	            if(idArray != null && idArray.length() > 0){
	                posIds = new ArrayList<String>();
	                for(int i = 0; i < idArray.length(); i ++) {
	                	posIds.add(idArray.getString(i));
	                }
	            }
	        }
	        uuid = ruleJson.optInt("uuid");
	        // ad_type may be text in any form Integer.decode reads: "0x10" gives 16 and "12" gives
	        // 12. Text that cannot be parsed gives 0, and an empty string form falls back to
	        // optInt.
	        if(ruleJson.has("ad_type")){
	            String adTypeStr = ruleJson.optString("ad_type");
	            if(!TextUtils.isEmpty(adTypeStr)){
	                try {
	                    adType = Integer.decode(adTypeStr);
	                } catch (NumberFormatException e) {
	                    adType = 0;
	                }
	            }else{
	                adType = ruleJson.optInt("ad_type");
	            }
	        }
	        // optInt returns 0 for a missing key, so these lines replace the initializers. An
	        // absent day_show_times or day_click_times becomes 0, and the limit checks in
	        // SceneAdItem treat 0 as no limit because they require a value above 0.
	        playInterval = ruleJson.optInt("play_interval");
	        dayShowTimes = ruleJson.optInt("day_show_times");
	        priority = ruleJson.optInt("priority");
	        highlyPriority = ruleJson.optInt("highly_priority");
	        maxAdHeight = ruleJson.optInt("max_ad_height");
	        maxAdWidth = ruleJson.optInt("max_ad_width");
	        //点击间隔
	        clickInterval = ruleJson.optInt("click_interval");
	        //每天点击的次数
	        dayClickTimes = ruleJson.optInt("day_click_times");
	        if(ruleJson.has("loop_type")){
	            String ss = ruleJson.optString("loop_type");
	            if(!TextUtils.isEmpty(ss)){
	                try {
	                    loopType = Integer.decode(ss);
	                } catch (NumberFormatException e) {
	                    loopType = 0;
	                }
	            }else{
	                loopType = ruleJson.optInt("loop_type");
	            }
	        }
	        //视图模板
	        viewTemplate = ruleJson.optInt("view_template");
	        //广告数量
	        adCount = ruleJson.optInt("ad_count", 1);
	        //卡片的标题
	        cardTitle = ruleJson.optString("card_title");
	        onlyApp = ruleJson.optInt("only_app", 0);
	        //最小的展示数量
	        minShowAdCount = ruleJson.optInt("min_show_ad_count", 0);
	    } catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * adSource is "unknown" both when ad_id is missing and when its value is not mapped.
	 */
	public boolean isUsable(){
		//ID存在，广告源可支持
		return adSource != null && !adSource.equals("unknown")
				&& posIds != null && posIds.size() > 0;
	}

	
	/**
	 * Any ad_id outside the listed cases, such as 4, maps to "unknown". An ad_id that is not an
	 * integer throws, which stops the constructor's parsing.
	 */
	public final void parseAdSource(JSONObject ruleJson) throws JSONException{
		if(!ruleJson.has("ad_id")){
			adSource = "unknown";
			return;
		}
		int adId = ruleJson.getInt("ad_id");
		switch(adId){
		case 0:
			adSource = "torch";
			break;
		case 1:
			adSource = "csj";
			break;
		case 2:
			adSource = "gdt";
			break;
		case 3:
			adSource = "searchad";
			break;
		case 5:
			adSource = "baidu";
			break;
		case 6:
			adSource = "bid";
			break;
		default:
			adSource = "unknown";
			break;
		}
	}
}
