/*
 * Keeps the per-scene ad configuration map and a stored day number in one lazily created instance.
 * loadConfigFromServer fetches JSON and parses it with parseScenes into AdSceneConfig objects. On
 * a successful parse it writes the raw response to ad_config.cache in the app files directory and
 * records the write time in the "ad_data" preferences. On failure it may retry with a fallback
 * host. isDayChanged compares the current day number with the stored one, and saveCurrentDay saves
 * a new value.
 */
package ad.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppContext;
import app.ad.AdSdkConfig;
import ad.sdk.net.AdHttpClient;
import ad.sdk.net.HttpCallback;
import ad.report.util.ReportUtil;

public class StrategyManager{

	public int currentDay = 0;//当前天数
	
	public HashMap<String,AdSceneConfig> sceneMap;
	public Context context;
	
	/**
	 * Shared by every call; fallback retries stop once it reaches 2.
	 */
	public static int retryCount;
	public static volatile StrategyManager instance;

	public StrategyManager(Context context){
		this.context = context;
		
		// Day numbers count whole days since the Unix epoch in UTC, so 172,800,000 ms gives day 2.
		// A stored value of 0 or below means none was saved, so today's number is computed and
		// saved.
		currentDay = ReportUtil.getIntPref(context, "current_day", 0);
		
		if(currentDay <= 0){
			int day = (int) (System.currentTimeMillis() / (24 * 60 * 60 * 1000));
			saveCurrentDay(day);
			currentDay = day;
		}
	}

	/**
	 * Uses double-checked locking on a volatile field. The context passed on the first call is the
	 * one that is kept.
	 */
	public static StrategyManager getInstance(Context context){
		if(instance == null){
			synchronized(StrategyManager.class){
				if(instance == null){
					instance = new StrategyManager(context);
				}
			}
		}
		return instance;
	}

	/**
	 * 从服务器获取广告配置
     */
	public final void loadConfigFromServer(final String url){
		if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager]loadConfigFromServer start retryTimes:"+retryCount+", url:"+url);
		AdHttpClient.get(url, new HttpCallback() {
			@Override
			public void onSuccess(String response) {
				if(TextUtils.isEmpty(response)) return;

				if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager]update cache from server!");
				// sceneMap takes the parse result even when it is null, so a response with errno
				// set or without data clears the map. The cache file and the cache time are
				// written only for a non-null result.
				sceneMap = parseScenes(response);
				if(sceneMap != null){
					File mFile = context.getFilesDir();
					// The raw response text is stored, not the parsed map.
					File file = new File(mFile.getPath()+"/ad_config.cache");
					FileOutputStream fos = null;
					try{
						fos = new FileOutputStream(file);
						fos.write(response.getBytes("UTF-8"));
						fos.flush();
					}catch(Exception e){
						e.printStackTrace();
					}finally{
						try{
							if(fos != null)fos.close();
						}catch(IOException e){
						}
					}
					StrategyManager.this.setCacheUpdateTime(System.currentTimeMillis());
				}
				if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager|loadConfigFromServer ] mSceneMap: " + sceneMap);
			}

			@Override
			public void onError(int statusCode, String error) {
				if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager]loadConfigFromServer onError:"+error);

				String newUrl = null;
				try {
					URL url_new = new URL(url);
					String host = url_new.getHost();
					//配置接口，服务器资源加载失败，替换host重试一下
					if(TextUtils.equals(host, "app.api.market.example")){
						boolean isResolved = false;
						try{
							 InetAddress.getByName("app.api.market.example").getHostAddress();
							 isResolved = true;
						}catch(Throwable e){
							e.printStackTrace();
						}
						if(!isResolved){
							newUrl = url.replace(host, "recommend.api.market.example");
						}
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}

				// Any connected network counts as available.
				boolean isNetworkAvailable = false;
				ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectivityManager != null) {
					NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
					if (info != null) {
						for (NetworkInfo anInfo : info) {
							if (anInfo.isConnected()) {
								isNetworkAvailable = true;
								break;
							}
						}
					}
				}
				// A retry needs a network, fewer than 2 earlier retries and a fallback URL. The
				// retry goes through this same method, so if it also fails it can retry again
				// until the count is used up.
				if(isNetworkAvailable && retryCount < 2 && !TextUtils.isEmpty(newUrl)){
					if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager]loadConfigFromServer replaceHost retry"+retryCount+", url: "+newUrl);
					retryCount ++;
					loadConfigFromServer(newUrl);
				}
			}
		});
	}


	/**
	 * 解析json信息
     */
	public final HashMap<String,AdSceneConfig> parseScenes(String adConfigs){
		// Returns null when errno is non-zero, data is absent, parsing fails or data holds no
		// array values. Keys whose value is not an array are skipped, and each array becomes an
		// AdSceneConfig keyed by its scene id.
		HashMap<String,AdSceneConfig> result = null;
		try{
			JSONObject obj = new JSONObject(adConfigs);
			int errno = obj.optInt("errno", 0);
			if(errno != 0){
				return null;
			}
			if(!obj.has("data")){
				return null;
			}
			JSONObject data = obj.getJSONObject("data");
			Iterator keys = data.keys();
			while(keys.hasNext()){
				String key = (String)keys.next();
				JSONArray array = data.optJSONArray(key);
				if(array != null){
					AdSceneConfig config = new AdSceneConfig(this.context, key, array);
					if(result == null){
						result = new HashMap<String,AdSceneConfig>();
					}
					result.put(key, config);
				}
			}
		}catch(JSONException e){
			e.printStackTrace();
			return null;
		}
		
		return result;
	}
	

	/**
	 * Only compares the two values. It neither updates currentDay nor saves it, so the result
	 * stays true until currentDay is set again.
	 */
	public final boolean isDayChanged(){
		int day = (int)(System.currentTimeMillis() / (24*60*60*1000));
		if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager|isDayChanged ] currentDay: " + day + ", mCurrentDay = " + currentDay);
		if(day == currentDay){
			return false;
		}else{
			return true;
		}
	}

	/**
	 * save => current_day
	 */
	public final void saveCurrentDay(int day){
		if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager|saveCurrentDay ] day: " + day);
		ReportUtil.saveIntPref(context, "current_day", day);
	}

	/**
	 * save => ad_data/cache_time
     */
	private void setCacheUpdateTime(long timeInMillis) {
		if(AdSdkConfig.debug) ReportUtil.logDebug("[StrategyManager|setCacheUpdateTime ] timeInMillis: " + timeInMillis);
		// commit writes synchronously and returns once the value is stored.
		context.getSharedPreferences("ad_data", Context.MODE_PRIVATE).edit().putLong("cache_time", timeInMillis).commit();
	}
}
