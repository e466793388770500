package com.sdk.ad.searchad.config;

import android.os.Bundle;

import app.ad.config.AppConfig;

/**
 * 搜索广告配置类: the app key is the request url of the search-ad service; m2 comes with the bundle.
 */
public class SearchAdAppConfig extends AppConfig {

    public String mM2;

    public SearchAdAppConfig(String key, String appName, boolean debug, boolean nonObfuscation, Bundle bundle) {
        super("searchad", key, appName, debug, nonObfuscation);
        if (bundle != null) {
            mM2 = bundle.getString("m2");
        }
    }

    public String getM2() {
        return mM2;
    }
}
