/*
 * Holds process-wide ad configuration: AdConfig objects keyed by ad id, factories keyed by
 * provider name, and the slot and placeholder settings that shape the strategy request. loadConfig
 * builds the request URL and asks StrategyManager to fetch from the server when the stored fetch
 * time is outside the expiry window or the day has changed. It then reads the cached config file
 * from disk and parses it into StrategyManager's scene map. sdkInfo must be set before loadConfig
 * runs. Both maps are plain HashMaps with no locking.
 */
package ad.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import ad.config.StrategyManager;
import ad.report.util.ReportUtil;
import app.ad.AdSdkConfig;
import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;
import app.ads.config.AdPlaceholderC;
import app.ads.config.AdSlotConfigs;
import app.device.DeviceInfo;
import app.util.AppContext;
import app.util2.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class AdConfigManager {
    public static volatile AdConfigManager instance;
    public HashMap<String, AdConfig> adCache = new HashMap<>();
    public HashMap<String, AdConfigFactory> adProviders = new HashMap<>();
    public AdSlotConfigs sdkInfo;
    public AdPlaceholderC settings;

    // Refreshes the strategy config from the server when the cache is stale, then loads the cached copy
    public void loadConfig(Context context) {
        long timeS = 0;
        int configCacheExpireS = -1;
        if (this.settings != null) {
            if (this.settings == null) {
                throw null;
            } else {
                configCacheExpireS = 3600;
            }
        }
        // With settings present the window is 3600 s, which is 3,600,000 ms; without settings it
        // stays 0 and the one-minute default below applies.
        if (configCacheExpireS > 0) {
            timeS = configCacheExpireS * 1000L;
        }
        StrategyManager strategyManager = StrategyManager.getInstance(context);
        AdSlotConfigs adSlotConfigs = this.sdkInfo;
        if (adSlotConfigs == null) {
            throw null;
        }

        // The setting "ad.strategy.url" points the strategy request at another server.
        String configUrl = buildConfigUrl(context, System.getProperty("ad.strategy.url", "https://app.api.sj.360.cn/index/sdkAdConf"));
        if (timeS <= 0) {
            timeS = 1 * 60 * 1000;
        }
        boolean cacheExpired = false;
        // cache_time in the "ad_data" preferences is the last fetch time. When it is missing it
        // reads as 0, so elapsed equals the current epoch time and the cache counts as expired.
        long cacheTime = strategyManager.context.getSharedPreferences("ad_data", 0).getLong("cache_time", 0L);
        long elapsed = System.currentTimeMillis() - cacheTime;
        // A negative elapsed time, as after the clock is set back, also counts as expired.
        // Example: with the 60,000 ms default, a fetch 90 s ago gives elapsed 90,000 and triggers
        // a reload.
        if (elapsed > timeS || elapsed < 0L) {
            cacheExpired = true;
        }
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[StrategyManager|isCacheValid ] cacheLastUpdateTime: " + cacheTime
                    + ", isCacheValid = " + cacheExpired);
        }
        if (cacheExpired || strategyManager.isDayChanged()) {
            strategyManager.loadConfigFromServer(configUrl);
        }
        // The file read below runs whether or not a server fetch was started above.
        String configStr = null;
        File cacheFile;
        // The files-dir copy is preferred, and the cache-dir copy is tried only when the first is
        // missing.
        cacheFile = new File(strategyManager.context.getFilesDir().getPath() + "/ad_config.cache");
        if (!cacheFile.exists()) {
            cacheFile = new File(strategyManager.context.getCacheDir().getPath() + "/ad_config.cache");
        }
        if (cacheFile.exists()) {
            FileInputStream fis = null;
            try {
                try {
                    fis = new FileInputStream(cacheFile);
                    // The buffer is sized from available() and filled by one read. Any exception
                    // is printed and leaves configStr null.
                    byte[] buffer = new byte[fis.available()];
                    fis.read(buffer);
                    fis.close();
                    configStr = new String(buffer, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e2) {
                    }
                }
            }
        }
        // An empty or unread file leaves the existing scene map in place.
        if (!TextUtils.isEmpty(configStr)) {
            strategyManager.sceneMap = strategyManager.parseScenes(configStr);
        }
        if (AdSdkConfig.debug) {
            StringBuilder sb = CommonUtils.newBuilder("[StrategyManager|loadConfig] mSceneMap: ");
            sb.append(strategyManager.sceneMap);
            ReportUtil.logDebug(sb.toString());
        }
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks up the factory registered under s and lets it build the config from s1, s2 and bundle;
     * an unknown name returns null.
     */
    public AdConfig createAdConfig(String s, String s1, String s2, Bundle bundle) {
        AdConfigFactory factory = adProviders.get(s);
        if (factory == null) {
            return null;
        }
        AdConfig config = factory.createAdConfig(s1, s2, bundle);
        return config;
    }

    /**
     * Returns only configs already cached under adId; an unknown id gives null.
     */
    public AdConfig getAdConfig(String adId) {
        if (adCache.containsKey(adId)) {
            return adCache.get(adId);
        }
        return null;
    }

    /**
     * Without sdkInfo, only the default endpoint with the package name is returned and the url
     * argument is ignored. Otherwise url gets app and device query parameters. Free-text build
     * fields are URL-encoded as UTF-8, and an encoding failure just omits that parameter.
     */
    public final String buildConfigUrl(Context context, String url) {
        // StringBuffer 线程安全的
        if (sdkInfo == null) {
            StringBuffer urlBuilder = new StringBuffer("https://app.api.sj.360.cn/index/sdkAdConf");
            urlBuilder.append("?pkg=").append(context.getPackageName());
            return urlBuilder.toString();
        } else {
            StringBuffer urlBuilder = new StringBuffer();
            urlBuilder.append(url).append("?pkg=").append(AppContext.context.getPackageName())
                    .append("&os=").append(Build.VERSION.SDK_INT)
                    .append("&vc=").append(DeviceInfo.getVersionCode())
                    .append("&v=").append(DeviceInfo.getVersionName());
            try {
                String osv = URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8");
                urlBuilder.append("&os_version=").append(osv);
            } catch (UnsupportedEncodingException e) {
            }

            try {
                String md = URLEncoder.encode(Build.MODEL, "UTF-8");
                urlBuilder.append("&md=").append(md);
            } catch (UnsupportedEncodingException e2) {
            }

            try {
                String abi = URLEncoder.encode(Build.CPU_ABI, "UTF-8");
                urlBuilder.append("&ca1=").append(abi);
            } catch (UnsupportedEncodingException e3) {
            }

            try {
                String abi2 = URLEncoder.encode(Build.CPU_ABI2, "UTF-8");
                urlBuilder.append("&ca2=").append(abi2);
            } catch (UnsupportedEncodingException e4) {
            }
            // Device ids, channel and serial are appended exactly as returned, with no URL
            // encoding.
            urlBuilder.append("&m=").append(DeviceInfo.getImei(AppContext.context));
            urlBuilder.append("&m2=").append(DeviceInfo.getImei2(AppContext.context));
            urlBuilder.append("&ch=").append(DeviceInfo.getChannel(AppContext.context, false));
            try {
                urlBuilder.append("&br=").append(URLEncoder.encode(Build.BRAND, "UTF-8"));
            } catch (UnsupportedEncodingException e5) {
            }
            urlBuilder.append("&serialno=").append(Build.SERIAL);
            // The SDK version code and name are fixed values, 140 and "1.4.0".
            urlBuilder.append("&sdkvc=").append(140);
            urlBuilder.append("&sdkvn=").append("1.4.0");
            if (settings != null) {
                if (settings == null) {
                    throw null;
                } else {
                    urlBuilder.append("");
                }
            }
            return urlBuilder.toString();
        }
    }
}
