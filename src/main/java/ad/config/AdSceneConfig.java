/*
 * Holds the ad items of one scene, filtered to sources that have a registered provider and sorted
 * by priority, plus a rotation cursor saved in the "ad_data" preferences. pickConfig walks the
 * list from the cursor, offset by a loop count from the caller, and returns the first item whose
 * daily limits still allow it. advanceCursor moves the cursor and saves it. countAvailable counts
 * the items that pass the same test.
 */
package ad.config;

import android.content.Context;

import ad.core.AdSourceRegistry;
import app.ad.AdSdkConfig;
import app.ad.model.AdProvider;
import ad.report.util.ReportUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSceneConfig{
	public String mSenceId = null;
	public List<SceneAdItem> mConfigList = null;
	public int mIndexCuror = 0;
	public String mCurorKey = null;
	public Context mContext;

	public AdSceneConfig(Context context, final String sceneId, JSONArray configList){
		if(AdSdkConfig.debug)ReportUtil.logDebug("[AdSceneConfig] 初始化");
		mContext = context;
		mSenceId = sceneId;
		mCurorKey = new StringBuilder().append(mSenceId).append("_cursor").toString();
		// The saved cursor is read before the list is built and clamped afterwards, so a list that
		// has shrunk since the last save starts again at 0.
		mIndexCuror = mContext.getSharedPreferences("ad_data", Context.MODE_PRIVATE).getInt(mCurorKey, 0);
		
		mConfigList = new ArrayList<SceneAdItem>();
		for(int i = 0; i < configList.length(); i ++){
			// A malformed element is logged and skipped, and the other elements still load.
			try{
				JSONObject jsonObj = configList.getJSONObject(i);
				SceneAdItem adConfig = new SceneAdItem(context, sceneId, jsonObj);
				// only keep configs whose ad source has a registered provider
				boolean isUsable = false;
				// An item whose adSource is not a key in the registry's source map is dropped
				// here, and that includes "unknown".
				if(adConfig.rule != null){
					HashMap<String, AdProvider> providers = AdSourceRegistry.getInstance().sources;
					isUsable = providers != null && providers.containsKey(adConfig.rule.adSource);
				}
				if(isUsable){
					if(AdSdkConfig.debug)ReportUtil.logDebug(sceneId+"可用的配置："+adConfig);
					mConfigList.add(adConfig);
				}else{
					if(AdSdkConfig.debug)ReportUtil.logDebug("广告不支持："+adConfig);
				}
			}catch(JSONException e){
				e.printStackTrace();
			}
		}
		if(mIndexCuror >= mConfigList.size()){
			mIndexCuror = 0;
		}
		// Collections.sort is stable, so items with equal priority keep their JSON order. The
		// cursor indexes this sorted order.
		Collections.sort(mConfigList, new Comparator(){
			@Override
			public int compare(Object arg0, Object arg1){
				SceneAdItem config0 = (SceneAdItem)arg0;
				SceneAdItem config1 = (SceneAdItem)arg1;
				int priority0 = config0.rule == null ? 0 : config0.rule.priority;
				int priority1 = config1.rule == null ? 0 : config1.rule.priority;
				return (priority0 > priority1) ? -1 : ((priority0 < priority1) ? 1 : 0); // descending
			}
		});
	}

	public SceneAdItem pickConfig(int countInLoop){
		SceneAdItem result = null;
		if(mConfigList != null && mConfigList.size() > 0){
			
			final int configSize = mConfigList.size();
			for(int i = 0; i < configSize; i ++){
				
				// With 3 items, cursor 2 and countInLoop 2, the indices tried are 1, 2 and 0. Each
				// index is visited once, so the result is null only when no item passes
				// isClickAllowed.
				int real_index = (mIndexCuror + countInLoop + i) % configSize;
				
				if(real_index >= mConfigList.size()){
					if(AdSdkConfig.debug)ReportUtil.logDebug(new StringBuilder().append("getAdConfigRule 数组越界 index = ").append(real_index).append(", config size = ").append(mConfigList.size()).toString());
					real_index = 0;
				}
				
				if(mConfigList.get(real_index).isClickAllowed()){
					result = mConfigList.get(real_index);
					break;
				}else{
					// This debug log also builds an ad through createAd.
					if(AdSdkConfig.debug)ReportUtil.logDebug("不能显示的配置信息："+mConfigList.get(real_index)+", "+mConfigList.get(real_index).createAd());
				}
			}
		}
		return result;
	}
	
	public final void advanceCursor(){
		if(mConfigList != null && mConfigList.size() > 0){
		}else{
			mIndexCuror = 0;
		}
		// With 3 items, cursor 2 becomes 3 and wraps to 0. The value is then saved under the
		// scene's cursor key.
		mIndexCuror++;
		if(mIndexCuror >= mConfigList.size()){
			mIndexCuror = 0;
		}
		ReportUtil.putPref("ad_data", mContext, mCurorKey, mIndexCuror);
	}

    @Override
    public String toString() {
        // Printing the list calls each item's toString, and that builds an ad through createAd.
        return new StringBuilder().append("AdSceneConfig").append("{").append("mSenceId=")
        .append(mSenceId).append(", mIndexCuror=").append(mIndexCuror)
        .append(", mConfigList:").append(mConfigList).append("}").toString();
    }
    
    /**
     * Uses the same test as pickConfig, so for a non-empty list a count of 0 means pickConfig
     * returns null.
     */
    public int countAvailable(){
    	int count = 0;
    	if(mConfigList != null && mConfigList.size() > 0){
    		for(int i = 0; i < mConfigList.size(); i ++){
    			if(mConfigList.get(i).isClickAllowed()){
    				count ++;
    			}
    		}
    	}
    	return count;
    }

}
